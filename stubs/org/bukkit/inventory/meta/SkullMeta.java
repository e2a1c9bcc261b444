// Bukkit stand-in.
package org.bukkit.inventory.meta;

import lombok.Data;

@Data
public class SkullMeta {
	String owner;
	String displayName;
}
