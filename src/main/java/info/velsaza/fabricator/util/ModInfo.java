package info.velsaza.fabricator.util;

/**
 * Default class for mod information and constants.
 *
 */
public final class ModInfo {
	/** The name of the registered instance of your mod from FML {@link Mod}. */
	public static final String ID = "fabricator";

	/** The path to GUI texture resources. */
	public static final String TEXTURE_PATH_GUI = "textures/gui";

	/** The human readable name of this mod. */
	public static final String NAME = "Fabricators Mod";

	/** A reference to the location of the client proxy class, which will be injected by forge. */
	public static final String PROXY_CLIENT = "info.velsaza.fabricator.proxy.ProxyClient";

	/** A reference to the location of the server proxy class, which will be injected by forge. */
	public static final String PROXY_SERVER = "info.velsaza.fabricator.proxy.ProxyServer";

	/** The version of this mod. */
	public static final String VERSION = "unspecified";
}
