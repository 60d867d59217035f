// Stand-in for the MagicWindow SDK entry point (cn.magicwindow): keeps the configuration it was given.
package cn.magicwindow;

public class MagicWindowSDK {

    private static MWConfiguration configuration;

    public static void initSDK(MWConfiguration config) {
        configuration = config;
    }
}
