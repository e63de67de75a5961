// Stand-in for FML's paths: the config folder is run/config under the working directory.
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    public Path get() { return Path.of("run", "config"); }
}
