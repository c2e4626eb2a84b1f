// Stand-in of authlib.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
    /**
     * Id and name are dropped here; authlib's GameProfile keeps both.
     */
    public GameProfile(UUID id, String name) { }
}
