// Stand-in of Minecraft.
package net.minecraft.nbt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public abstract class NBTBase implements Serializable {
    public static NBTBase fromBytes(byte[] bytes) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return (NBTBase) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public byte[] toBytes() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(this);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /**
     * Copies through Java serialization, unlike Minecraft, where each tag type builds its own
     * copy.
     */
    public NBTBase func_74737_b() { return fromBytes(toBytes()); }

    abstract Object value();

    @Override
    public boolean equals(Object other) { return other instanceof NBTBase && value().equals(((NBTBase) other).value()); }
}
