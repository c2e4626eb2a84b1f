// Stand-in of Forge.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Loader {
    public static Object loadMod(Class<?> modClass, Side side) throws Exception {
        Class.forName("net.minecraft.init.Items");
        Object mod = modClass.newInstance();
        for (Field field : modClass.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            } else if (proxy != null) {
                field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
        }
        for (Method method : modClass.getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class)) {
                // Every handler gets a preinit event here, unlike Forge, which matches each
                // handler to its event type.
                method.invoke(mod, new FMLPreInitializationEvent(modClass.getAnnotation(Mod.class).modid()));
            }
        }
        return mod;
    }
}
