// Stand-in for the Bukkit API: anything that lives in a world.
package org.bukkit.entity;

public interface Entity {
}
