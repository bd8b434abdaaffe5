/*
 * Shared text and permission constants read directly by the command and chat classes. The "§"
 * sequences are Minecraft color codes that tint the messages. The permission strings are checked
 * with hasPermission, and operators are let through without them. Every field is public, static
 * and non-final, so a change made anywhere is seen by all readers.
 */
package plugin;

public class settings {

	/**
	 * These error messages are reused across commands; error_not_online follows a failed player
	 * lookup by name.
	 */
	public static String error_not_online = "§cThe player don't exist or isn't online";
	/**
	 * The cage command also prints this when the console gives the wrong number of arguments.
	 */
	public static String error_player = "§cYou can execute this command only by a player";
	public static String error_perm = "§cYou haven't the permission for run this command";
	
	public static String invis_no = "§cYou are no longer invisible!";
	public static String invis_yes = "§aYou are now invisible!";
	
	public static String bolt = "§aSummon a lighting bolt!";
	
	public static String swim_yes = "§aNow you can swim better!";
	public static String swim_no = "§cYou can no longer swim better";
	
	public static String fly_yes = "§aYou can fly!";
	public static String fly_no = "§cYou can no longer fly!";
	
	public static String setday = "§aTime set to day";
	public static String setnight = "§aTime set to night";
	
	/**
	 * This help text is a fixed list, so it has to be updated by hand when commands change.
	 */
	public static String auc_list = "§aList:\n -day\n -night\n -fly\n -vanish\n -auc\n -heal\n -invsee\n -nv\n -food\n -wc\n -enderchest";
	
	public static String healed = "§aHealed!";
	
	public static String open_inv = "§aOpen inventory";
	public static String open_ec = "§aOpen enderchst";
	
	public static String nv_yes = "§aNow you have the night vision";
	public static String nv_no = "§cYou have no longer the night vision";
	
	public static String food = "§aYou eated a lot!";
	
	/**
	 * These messages are sent to both the caged player and the sender who toggled them.
	 */
	public static String caged_yes = "§aCaged!";
	public static String caged_no = "§cUncaged!";
	
	/**
	 * Permission nodes all sit under the "auc." prefix, and each command checks its own node
	 * alongside isOp.
	 */
	public static String perm_vanish = "auc.vanish";
	public static String perm_day =  "auc.day";
	public static String perm_night = "auc.night";
	public static String perm_fly = "auc.fly";
	public static String perm_heal = "auc.heal";
	public static String perm_nv = "auc.nv";
	public static String perm_wc = "auc.wc";
	public static String perm_food = "auc.food";
	public static String perm_ec = "auc.ec";
	public static String perm_invsee = "auc.invsee";
	public static String perm_cage = "auc.cage";
	public static String perm_swim= "auc.swim";
	public static String perm_bolt = "auc.bolt";
	public static String perm_boom = "auc.boom";
	public static String perm_mc = "auc.mc";
	public static String perm_pt = "auc.pt";
	
	public static String perm_fakejoin = "auc.fakejoin";
	public static String perm_fakeleave = "auc.fakeleave";
	
	/**
	 * Staff chat splits reading from posting, so a player may receive staff messages without being
	 * allowed to send them, or the reverse.
	 */
	public static String perm_staff_show = "auc.staff.show";
	public static String perm_staff_send = "auc.staff.send";
	/**
	 * This node gates the important-message broadcast.
	 */
	public static String perm_im = "auc.im";
}
