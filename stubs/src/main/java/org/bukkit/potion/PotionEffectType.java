// Stand-in for the Bukkit API: a kind of potion effect.
package org.bukkit.potion;

public class PotionEffectType {
    /**
     * Only this type exists here, unlike Bukkit's full set.
     */
    public static final PotionEffectType INVISIBILITY = new PotionEffectType("INVISIBILITY");

    private final String name;

    private PotionEffectType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
