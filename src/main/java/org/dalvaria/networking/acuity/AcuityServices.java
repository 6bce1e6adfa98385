package org.dalvaria.networking.acuity;

import org.dalvaria.api_services.ErrorHandler;
import org.dalvaria.networking.acuity.services.path_finding.HpaService;
import org.dalvaria.networking.acuity.services.player_cache.PlayerCacheService;

/**
 * The client's background services and the errors they and the client's other threads leave uncaught.
 */
public class AcuityServices {

    public static void init() {
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> onException(throwable));
    }

    /**
     * Starts the path-finding and player cache services, once the game is loaded.
     */
    public static void start() {
        HpaService.start();
        PlayerCacheService.start();
    }

    public static void onException(Throwable throwable) {
        ErrorHandler.getInstance().handle(throwable);
    }
}
