// Stand-in for PermissionsEx's PermissionUser.
package ru.tehkode.permissions;

import java.util.HashSet;
import java.util.Set;

public class PermissionUser {

	private final Set<String> nodes = new HashSet<>();

	public boolean has(String node) {
		// Exact match, no PermissionsEx wildcards.
		return nodes.contains(node);
	}

	public void add(String node) {
		nodes.add(node);
	}
}
