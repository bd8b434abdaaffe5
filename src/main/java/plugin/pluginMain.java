/*
 * Plugin entry point. When enabled, it binds each command name to its executor and registers the
 * chat and cage listeners with the plugin manager. Commands and listeners are wired only in
 * onEnable, and onDisable does nothing. The cage handler is created once before wiring so that a
 * single object serves both roles.
 */
package plugin;

import Command.BoomCommand;
import Command.aucCommand;
import Command.boltCommand;
import Command.cageCommand;
import Command.dayCommand;
import Command.ecCommand;
import Command.fakejoinCommand;
import Command.fakeleaveCommand;
import Command.flyCommand;
import Command.foodCommand;
import Command.healCommand;
import Command.invseeCommand;
import Command.nightCommand;
import Command.nvCommand;
import Command.planttreeCommand;
import Command.swimCommand;
import Command.vanishCommand;
import Command.wcCommand;

import chat.importantChat;
import chat.staffchat;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class pluginMain extends JavaPlugin {

	public static pluginMain plugin;
	
	@Override
	public void onEnable() {
		
		// one instance so the command and its listeners share the caged list
		cageCommand cage = new cageCommand();
		
		// Each name must be declared in the plugin's command list. getCommand returns null for an
		// undeclared name, and the setExecutor call would then throw and stop the remaining
		// wiring.
		getCommand("day").setExecutor(new dayCommand());
		getCommand("night").setExecutor(new nightCommand());
		getCommand("fly").setExecutor(new flyCommand());
		getCommand("vanish").setExecutor(new vanishCommand());
		getCommand("auc").setExecutor(new aucCommand());
		getCommand("heal").setExecutor(new healCommand());
		getCommand("invsee").setExecutor(new invseeCommand());
		getCommand("nv").setExecutor(new nvCommand());
		getCommand("wc").setExecutor(new wcCommand());
		getCommand("food").setExecutor(new foodCommand());
		getCommand("ec").setExecutor(new ecCommand());
		// This passes the same cage object that is registered as a listener below.
		getCommand("cage").setExecutor(cage);
		getCommand("swim").setExecutor(new swimCommand());
		getCommand("bolt").setExecutor(new boltCommand());
		getCommand("boom").setExecutor(new BoomCommand());
		getCommand("planttree").setExecutor(new planttreeCommand());
		getCommand("fakejoin").setExecutor(new fakejoinCommand());
		getCommand("fakeleave").setExecutor(new fakeleaveCommand());
		
		// Both chat listeners receive every chat event independently, and each one acts only on
		// its own prefix.
		Bukkit.getPluginManager().registerEvents(new staffchat(), this);
		Bukkit.getPluginManager().registerEvents(new importantChat(), this);
		// Registering the shared instance lets the move and block handlers see players caged by
		// the command.
		Bukkit.getPluginManager().registerEvents(cage, this);
	}
	
	@Override
	public void onDisable() {
	}	
	
}
