// Stand-in for the Bukkit API: a world of empty air with a clock and weather.
package org.bukkit;

public class World {
    private final Server server;
    private final String name;
    private long time;
    private boolean storm;

    public World(Server server, String name) {
        this.server = server;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time % 24000;
        server.show("* time in " + name + " set to " + this.time);
    }

    public boolean hasStorm() {
        return storm;
    }

    public void setStorm(boolean storm) {
        this.storm = storm;
        server.show("* storm in " + name + ": " + storm);
    }

    /**
     * Only prints a line and returns true; Bukkit's explosion damages blocks and entities.
     */
    public boolean createExplosion(Location location, float power) {
        server.show("* explosion of power " + power + " at " + location);
        return true;
    }

    public void strikeLightningEffect(Location location) {
        server.show("* lightning at " + location);
    }
}
