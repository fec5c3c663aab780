/*
 * Handles the GetInfo command for in-game senders by sending them a block of chat lines read live
 * from a Bukkit Player. With no arguments the report is about the sender and needs no permission.
 * With a name, the report is about that online player and needs uc.getinfo. Every line comes from
 * the Player at call time, except the mute flag, which is looked up by name in MutedPlayers. The
 * two branches build the same lines in the same order, so a change to one report needs the same
 * change in the other.
 */
package me.Valvavia.Commands;

import java.net.InetSocketAddress;

import me.Valvavia.Main;
import me.Valvavia.util.MutedPlayers;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class GetInfo implements CommandExecutor{
	
	/**
	 * Put before the offline and permission messages; the trailing RESET returns the text after it
	 * to the default colour.
	 */
	String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;
	
	/**
	 * Read from the static Main.plugin when the executor is constructed, so Main.plugin has to be
	 * set before then or this field stays null.
	 */
	private Plugin plugin = Main.plugin;
	
	
	/**
	 * Marks the config's defaults to be copied into the loaded values, then writes the config file
	 * so those defaults appear in it.
	 */
	public void loadConfiguration(){
		plugin.getConfig().options().copyDefaults(true);
		plugin.saveConfig();
	}

	/**
	 * Returns true on every path, so Bukkit never answers with the command's usage text; a console
	 * sender gets a single message and nothing more.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if (!(sender instanceof Player)) {
			sender.sendMessage("This command can be only used in-game!");
			return true;
		}
		Player player = (Player) sender;
		player.getWorld();
		
		// Only the label GetInfo, in any letter case, produces output; any other label reaching
		// this executor gets no reply.
		if(label.equalsIgnoreCase("GetInfo")){
			if(args.length == 0){
				player.sendMessage("                     Information on: " + player.getDisplayName());
				player.sendMessage("-----------------------------------------------------");
				player.sendMessage(ChatColor.BLUE + "Name: " + ChatColor.WHITE + player.getName());
				// The nickname line is shown only when the display name differs from the account
				// name, for example when the display name carries a colour or a nick.
				if(!player.getDisplayName().equals(player.getName())){
					player.sendMessage(ChatColor.BLUE + "Nick Name: " + ChatColor.WHITE + player.getDisplayName());
				}
				player.sendMessage(ChatColor.BLUE + "UUID: " + ChatColor.WHITE + player.getUniqueId());
				// getBlockX/Y/Z floor the exact position, so an x of -0.5 shows as -1.
				player.sendMessage(ChatColor.BLUE + "Located at: " + ChatColor.WHITE + "(World: " + player.getLocation().getWorld().getName() + ") " + player.getLocation().getBlockX() + " " + player.getLocation().getBlockY() + " " + player.getLocation().getBlockZ());
				// Keeps the first letter of the enum name and lowers the rest, so SURVIVAL shows as
				// "Survival".
				player.sendMessage(ChatColor.BLUE + "GameMode: " + ChatColor.WHITE + player.getGameMode().toString().substring(0, 1) + player.getGameMode().toString().substring(1).toLowerCase());
				player.sendMessage(ChatColor.BLUE + "Current Health: " + ChatColor.WHITE + player.getHealth());
				player.sendMessage(ChatColor.BLUE + "Max Health: " + ChatColor.WHITE + player.getMaxHealth());
				player.sendMessage("");
				// The /20, /5 and /4 after each value are fixed text, not read from the player.
				player.sendMessage(ChatColor.BLUE + "Hunger: " + ChatColor.WHITE + "(" + player.getFoodLevel() + "/20)");
				player.sendMessage(ChatColor.BLUE + "Saturation: " + ChatColor.WHITE + "(" + player.getSaturation() + "/5)");
				player.sendMessage(ChatColor.BLUE + "Exhaustion: " + ChatColor.WHITE + "(" + player.getExhaustion() + "/4)");
				player.sendMessage("");
				if(player.isBanned()){
					player.sendMessage(ChatColor.BLUE + "Banned: " + ChatColor.GREEN + "True");
				} else {
					player.sendMessage(ChatColor.BLUE + "Banned: " + ChatColor.RED + "False");
				}
				// Mute status is matched by player name in the shared mute list (MutedPlayers), so a
				// change of name is not followed.
				if(MutedPlayers.contains(player.getName())){
					player.sendMessage(ChatColor.BLUE + "Muted: " + ChatColor.GREEN + "True");
				} else {
					player.sendMessage(ChatColor.BLUE + "Muted: " + ChatColor.RED + "False");
				}
				player.sendMessage(ChatColor.BLUE + "Jailed: " + ChatColor.WHITE + ChatColor.STRIKETHROUGH + "Work in Progress");
				if(player.isOp()){
					player.sendMessage(ChatColor.BLUE + "Op: " + ChatColor.GREEN + "True");
				} else {
					player.sendMessage(ChatColor.BLUE + "Op: " + ChatColor.RED + "False");
				}
				// The address string has the form "host/ip:port"; keep only the ip
				// getAddress() can return null, and then toString() throws.
				InetSocketAddress IPAdressPlayer = player.getAddress();
				String sfullip = IPAdressPlayer.toString();
				String[] fullip = sfullip.split("/");
				String sIpandPort = fullip[1];
				// The port follows the last ':', and an IPv6 address stands in brackets.
				String sIp = sIpandPort.substring(0, sIpandPort.lastIndexOf(":")).replace("[","").replace("]","");
				player.sendMessage(ChatColor.BLUE + "Ip Address: " + ChatColor.WHITE + sIp);
				player.sendMessage("");
				player.sendMessage(ChatColor.DARK_GREEN + "Misc:");
				// An empty effect list shows "None".
				player.sendMessage(ChatColor.BLUE + "Active Potions: " + ChatColor.WHITE + (player.getActivePotionEffects().isEmpty() ? "None" : player.getActivePotionEffects().toString().replace("t-x0","").replace("[","").replace("]","").replace("None","").toLowerCase()));
				// The item's toString has the word ItemStack and its braces removed, so
				// "ItemStack{DIRT x 1}" is shown as "DIRT x 1".
				player.sendMessage(ChatColor.BLUE + "Holding Item: " + ChatColor.WHITE + player.getItemInHand().toString().replace("ItemStack","").replace("{","").replace("}",""));
				player.sendMessage(ChatColor.BLUE + "Exp: " + ChatColor.WHITE + player.getTotalExperience() + " (Level " + player.getLevel() + ")");
				// 20 ticks make one second, so 600 ticks lived shows "30 Seconds Ago".
				if(player.getTicksLived() <= 1180){
					player.sendMessage(ChatColor.BLUE + "Logged In: " + ChatColor.WHITE + player.getTicksLived()/20 + " Seconds Ago");
				}
				// At exactly 1180 ticks both the seconds line and the minutes line print, the
				// minutes one as 0.
				if(player.getTicksLived() < 72000){
					if(player.getTicksLived() >= 1180){
						// 1200 ticks make one minute and the division is integer, so 3000 ticks
						// shows 2 minutes.
						player.sendMessage(ChatColor.BLUE + "Logged In: " + ChatColor.WHITE + player.getTicksLived()/1200 + " Minutes Ago");
					}
				}
				// 72000 ticks is one hour.
				if(player.getTicksLived() <= 4320000 && player.getTicksLived() >= 72000){
					// Integer division by 72000 gives whole hours, so 150000 ticks shows 2. Above
					// 4320000 ticks (60 hours), none of the three Logged In lines is sent.
					player.sendMessage(ChatColor.BLUE + "Logged In: " + player.getTicksLived()/72000 + "Hours Ago");
				}
				player.sendMessage(ChatColor.BLUE +  "Eye Height: " + ChatColor.WHITE + player.getEyeHeight());
				if(player.isSleeping()){
					player.sendMessage(ChatColor.BLUE + "Sleeping: " + ChatColor.WHITE + "Yes");
				} else {
					player.sendMessage(ChatColor.BLUE + "Sleeping: " + ChatColor.WHITE + "No");
				}
				if(player.isOnGround()){
					player.sendMessage(ChatColor.BLUE + "On the Ground: " + ChatColor.WHITE + "Yes");
				} else {
					player.sendMessage(ChatColor.BLUE + "On the Ground: " + ChatColor.WHITE + "No");
				}
				if(player.getVehicle() != null){
					// Class-name fragments, the horse and owner wrapper and the sender's own name
					// are stripped from the vehicle's toString, so a vehicle whose text is
					// "CraftPig" is shown as "Pig".
					player.sendMessage(ChatColor.BLUE + "Riding: " + ChatColor.WHITE + player.getVehicle().toString().replace("Craft","").replace("Rideable","").replace("{variant=HORSE, owner=Player{","").replace("name=" + player.getName(),"").replace("}",""));
				}
			} else {
				// Bukkit's getPlayer(String) can match a partial online name. Only args[0] is
				// used, and any later arguments are ignored.
				Player target = sender.getServer().getPlayer(args[0]);
				// Both the offline notice and the report need uc.getinfo, so a sender without it
				// sees only the permission message, whether or not the name is online.
				if(target == null){
					if(player.hasPermission("uc.getinfo")){
						player.sendMessage(prefix + ChatColor.GOLD + args[0] + ":" + ChatColor.WHITE + " Is currently not online.");
					}
				}
				if(player.hasPermission("uc.getinfo") != true){
					player.sendMessage(prefix + "You do not have permission to execute this command.");
				}
				// From here every line goes to the sender, but every value is read from the
				// target.
				if(player.hasPermission("uc.getinfo") && target != null){
					player.sendMessage("                     Information on: " + target.getDisplayName());
					player.sendMessage("-----------------------------------------------------");
					player.sendMessage(ChatColor.BLUE + "Name: " + ChatColor.WHITE + target.getName());
					if(!target.getDisplayName().equals(target.getName())){
						player.sendMessage(ChatColor.BLUE + "Nick Name: " + ChatColor.WHITE + target.getDisplayName());
					}
					player.sendMessage(ChatColor.BLUE + "UUID: " + ChatColor.WHITE + target.getUniqueId());
					player.sendMessage(ChatColor.BLUE + "Located at: " + ChatColor.WHITE + "(World: " + target.getLocation().getWorld().getName() + ") " + target.getLocation().getBlockX() + " " + target.getLocation().getBlockY() + " " + target.getLocation().getBlockZ());
					player.sendMessage(ChatColor.BLUE + "GameMode: " + ChatColor.WHITE + target.getGameMode().toString().substring(0, 1) + target.getGameMode().toString().substring(1).toLowerCase());
					player.sendMessage(ChatColor.BLUE + "Current Health: " + ChatColor.WHITE + target.getHealth());
					player.sendMessage(ChatColor.BLUE + "Max Health: " + ChatColor.WHITE + target.getMaxHealth());
					player.sendMessage("");
					player.sendMessage(ChatColor.BLUE + "Hunger: " + ChatColor.WHITE + "(" + target.getFoodLevel() + "/20)");
					player.sendMessage(ChatColor.BLUE + "Saturation: " + ChatColor.WHITE + "(" + target.getSaturation() + "/5)");
					player.sendMessage(ChatColor.BLUE + "Exhaustion: " + ChatColor.WHITE + "(" + target.getExhaustion() + "/4)");
					player.sendMessage("");
					if(target.isBanned()){
						player.sendMessage(ChatColor.BLUE + "Banned: " + ChatColor.GREEN + "True");
					} else {
						player.sendMessage(ChatColor.BLUE + "Banned: " + ChatColor.RED + "False");
					}
					if(MutedPlayers.contains(target.getName())){
						player.sendMessage(ChatColor.BLUE + "Muted: " + ChatColor.GREEN + "True");
					} else {
						player.sendMessage(ChatColor.BLUE + "Muted: " + ChatColor.RED + "False");
					}
					player.sendMessage(ChatColor.BLUE + "Jailed: " + ChatColor.WHITE + ChatColor.STRIKETHROUGH + "Work in Progress");
					if(target.isOp()){
						player.sendMessage(ChatColor.BLUE + "Op: " + ChatColor.GREEN + "True");
					} else {
						player.sendMessage(ChatColor.BLUE + "Op: " + ChatColor.RED + "False");
					}
					// The address string has the form "host/ip:port"; keep only the ip
					InetSocketAddress IPAdressPlayer = target.getAddress();
					// Parsed the same way as the sender's own address; a target with no address
					// makes toString() throw here as well.
					String sfullip = IPAdressPlayer.toString();
					String[] fullip = sfullip.split("/");
					String sIpandPort = fullip[1];
					String sIp = sIpandPort.substring(0, sIpandPort.lastIndexOf(":")).replace("[","").replace("]","");
					player.sendMessage(ChatColor.BLUE + "Ip Address: " + ChatColor.WHITE + sIp);
					player.sendMessage("");
					player.sendMessage(ChatColor.DARK_GREEN + "Misc:");
					player.sendMessage(ChatColor.BLUE + "Active Potions: " + ChatColor.WHITE + (target.getActivePotionEffects().isEmpty() ? "None" : target.getActivePotionEffects().toString().replace("t-x0","").replace("[","").replace("]","").replace("None","").toLowerCase()));
					player.sendMessage(ChatColor.BLUE + "Holding Item: " + ChatColor.WHITE + target.getItemInHand().toString().replace("ItemStack","").replace("{","").replace("}",""));
					player.sendMessage(ChatColor.BLUE + "Exp: " + ChatColor.WHITE + target.getTotalExperience() + " (Level " + target.getLevel() + ")");
					if(target.getTicksLived() <= 1180){
						player.sendMessage(ChatColor.BLUE + "Logged In: " + ChatColor.WHITE + target.getTicksLived()/20 + " Seconds Ago");
					}
					if(target.getTicksLived() < 72000){
						if(target.getTicksLived() >= 1180){
							player.sendMessage(ChatColor.BLUE + "Logged In: " + ChatColor.WHITE + target.getTicksLived()/1200 + " Minutes Ago");
						}
					}
					if(target.getTicksLived() <= 4320000 && target.getTicksLived() >= 72000){
						player.sendMessage(ChatColor.BLUE + "Logged In: " + target.getTicksLived()/72000 + "Hours Ago");
					}
					player.sendMessage(ChatColor.BLUE +  "Eye Height: " + ChatColor.WHITE + target.getEyeHeight());
					if(target.isSleeping()){
						player.sendMessage(ChatColor.BLUE + "Sleeping: " + ChatColor.WHITE + "Yes");
					} else {
						player.sendMessage(ChatColor.BLUE + "Sleeping: " + ChatColor.WHITE + "No");
					}
					if(target.isOnGround()){
						player.sendMessage(ChatColor.BLUE + "On the Ground: " + ChatColor.WHITE + "Yes");
					} else {
						player.sendMessage(ChatColor.BLUE + "On the Ground: " + ChatColor.WHITE + "No");
					}
					if(target.getVehicle() != null){
						player.sendMessage(ChatColor.BLUE + "Riding: " + ChatColor.WHITE + target.getVehicle().toString().replace("Craft","").replace("Rideable","").replace("{variant=HORSE, owner=Player{","").replace("name=" + target.getName(),"").replace("}",""));
					}
				}
			}
		}
		return true;
	}
}
