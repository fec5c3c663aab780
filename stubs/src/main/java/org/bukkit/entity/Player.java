// Stand-in for the Bukkit API: an online player, with health, food, effects and the item in hand.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements CommandSender, Entity {
    private final Server server;
    private final String name;
    private final boolean op;
    private final InetSocketAddress address;
    private final UUID uuid;
    private long joined = System.currentTimeMillis();
    private final Inventory inventory, enderChest;
    private final List<PotionEffect> effects = new ArrayList<PotionEffect>();
    private final Set<String> hidden = new HashSet<String>();
    private Location location;
    private double health = 20;
    private int foodLevel = 20;
    private float saturation = 5, exhaustion;
    private ItemStack itemInHand = new ItemStack("AIR", 0, (short) 0);

    public Player(Server server, String name, boolean op, InetSocketAddress address, Location location) {
        this.server = server;
        this.name = name;
        this.op = op;
        this.address = address;
        this.location = location;
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        this.inventory = new Inventory("the inventory of " + name);
        this.enderChest = new Inventory("the ender chest of " + name);
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    public UUID getUniqueId() {
        return uuid;
    }

    public Server getServer() {
        return server;
    }

    public InetSocketAddress getAddress() {
        return address;
    }

    public boolean isOp() {
        return op;
    }

    /**
     * Every permission follows op status here, while Bukkit checks the player's granted
     * permissions and their defaults.
     */
    public boolean hasPermission(String permission) {
        return op;
    }

    public boolean isBanned() {
        return false;
    }

    public void sendMessage(String message) {
        server.show("[" + name + "] " + message);
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public boolean teleport(Location location) {
        this.location = location;
        return true;
    }

    public double getEyeHeight() {
        return 1.62;
    }

    public Block getTargetBlock(Set<?> transparent, int maxDistance) {
        // Returns the block maxDistance blocks along x at eye level, while Bukkit traces the
        // player's line of sight.
        return new Block(new Location(getWorld(), location.getBlockX() + maxDistance, Math.floor(location.getY() + getEyeHeight()), location.getBlockZ()));
    }

    public double getHealth() {
        return health;
    }

    public double getMaxHealth() {
        return 20;
    }

    public void setHealth(double health) {
        this.health = health;
        // Any value is accepted, and a death respawns at once with full health and food; Bukkit
        // rejects health outside zero to the maximum.
        if (health <= 0) {
            PlayerDeathEvent death = new PlayerDeathEvent(this, name + " died");
            server.getPluginManager().callEvent(death);
            server.show("* " + name + " died and respawns");
            if (death.getDeathMessage() != null) {
                server.broadcastMessage(death.getDeathMessage());
            }
            this.health = getMaxHealth();
            foodLevel = 20;
        }
    }

    public void damage(double amount) {
        EntityDamageEvent event = new EntityDamageEvent(this);
        server.getPluginManager().callEvent(event);
        if (!event.isCancelled()) {
            setHealth(Math.max(0, health - amount));
        }
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public float getSaturation() {
        return saturation;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public float getExhaustion() {
        return exhaustion;
    }

    public void setExhaustion(float exhaustion) {
        this.exhaustion = exhaustion;
    }

    public boolean addPotionEffect(PotionEffect effect) {
        removePotionEffect(effect.getType());
        return effects.add(effect);
    }

    public void removePotionEffect(PotionEffectType type) {
        effects.removeIf(effect -> effect.getType() == type);
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return new ArrayList<PotionEffect>(effects);
    }

    public ItemStack getItemInHand() {
        return itemInHand;
    }

    public void setItemInHand(ItemStack item) {
        itemInHand = item;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Inventory getEnderChest() {
        return enderChest;
    }

    public void openInventory(Inventory inventory) {
        server.show("* " + name + " opens " + inventory);
    }

    public void openWorkbench(Location location, boolean force) {
        server.show("* " + name + " opens a crafting table");
    }

    public void hidePlayer(Player player) {
        // Only records the name; Bukkit also stops this player from seeing the other.
        hidden.add(player.getName());
    }

    public void kickPlayer(String message) {
        server.quit(this);
        server.show("* " + name + " was kicked: " + message);
    }

    public GameMode getGameMode() {
        return GameMode.SURVIVAL;
    }

    public int getTotalExperience() {
        return 0;
    }

    public int getLevel() {
        return 0;
    }

    public int getTicksLived() {
        // Counts from wall-clock time at 50 ms per tick, while Bukkit counts the entity's actual
        // server ticks.
        return (int) ((System.currentTimeMillis() - joined) / 50);
    }

    public void setTicksLived(int ticks) {
        joined = System.currentTimeMillis() - ticks * 50L;
    }

    public boolean isSleeping() {
        return false;
    }

    public boolean isOnGround() {
        return true;
    }

    public Entity getVehicle() {
        return null;
    }
}
