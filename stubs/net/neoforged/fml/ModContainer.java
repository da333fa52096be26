// Stand-in for NeoForge's ModContainer: the loader's handle on a loaded mod.
package net.neoforged.fml;

/**
 * Empty here, unlike NeoForge's.
 */
public class ModContainer {
}
