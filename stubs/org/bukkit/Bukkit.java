// Stand-in for the server and the Bukkit API's static face: loads plugin.yml, runs lines.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Bukkit {

	public static final Map<String, Command> commands = new HashMap<>();
	private static final Map<String, Player> players = new HashMap<>();
	private static final List<Listener> listeners = new ArrayList<>();

	public static Player getPlayer(String name) {
		return players.get(name);
	}

	public static Bukkit getPluginManager() {
		return new Bukkit();
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public static void main(String... lines) throws Exception {
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, List<String>>> names = (Map) yml.get("commands");
		for (String name : names.keySet()) {
			Command command = new Command();
			commands.put(name, command);
			for (String alias : names.get(name).getOrDefault("aliases", new ArrayList<>())) {
				commands.put(alias, command);
			}
		}
		listeners.clear();
		((JavaPlugin) Class.forName((String) yml.get("main")).newInstance()).onEnable();
		for (String line : lines) {
			String[] words = line.split(" ");
			int colon = line.indexOf(": /");
			if (words[0].equals("op")) {
				player(words[1]).op = true;
			} else if (words[0].equals("pex")) {
				PermissionsEx.getUser(player(words[2])).add(words[4]);
			} else if (colon > 0) {
				Player p = player(line.substring(0, colon));
				PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(p, line.substring(colon + 2));
				for (Listener listener : listeners) {
					for (Method method : listener.getClass().getMethods()) {
						if (method.isAnnotationPresent(EventHandler.class)) {
							// Calls every @EventHandler method with this event whatever its
							// parameter type, unlike Bukkit, which dispatches by event class and
							// priority.
							method.invoke(listener, event);
						}
					}
				}
				if (!event.cancelled) {
					run(p, line.substring(colon + 3));
				}
			} else {
				run(System.out::println, line);
			}
		}
	}

	private static Player player(String name) {
		return players.computeIfAbsent(name, Player::new);
	}

	public static void run(CommandSender sender, String line) {
		String[] words = line.split(" ");
		String label = words[0];
		Command command = commands.get(label);
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else if (!command.executor.onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length))) {
			// Replies with "/" and the typed label, ignoring any usage text from plugin.yml, which
			// Bukkit would send instead.
			sender.sendMessage("/" + label);
		}
	}
}
