/*
 * Maps each service interface to a factory, filled in by the static block, and caches the instance
 * each factory makes. getService checks the cache first. On a miss it runs the factory, passes the
 * Application to BaseModuleService instances through init, stores the result and casts it to the
 * type asked for.
 */
package com.xm.ark.base.services;

import com.xm.ark.adcore.core.SceneAdModuleService;
import com.xm.ark.base.services.base.BaseModuleService;
import com.xm.ark.support.SupportService;
import com.xm.ark.user.UserService;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import unnamed.AdSdkCore;

/**
 * The SDK's module services by their interface. Each is registered here by name and made once,
 * when first asked for.
 */
public final class ModuleService {

    private static final Map<Class<?>, Supplier<?>> REGISTRY = new HashMap<>();

    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    static {
        register(IUserService.class, UserService::new);
        register(IModuleSceneAdService.class, SceneAdModuleService::new);
        register(ISupportService.class, SupportService::new);
    }

    private ModuleService() {
    }

    private static <T> void register(Class<T> type, Supplier<? extends T> implementation) {
        REGISTRY.put(type, implementation);
    }

    /**
     * Synchronized so that two threads asking at the same moment cannot both create an instance.
     * An interface with no registered factory returns null, and nothing is cached for it.
     */
    public static synchronized <T> T getService(Class<T> type) {
        Object service = SERVICES.get(type);
        if (service == null) {
            Supplier<?> implementation = REGISTRY.get(type);
            if (implementation == null) {
                return null;
            }
            service = implementation.get();
            // init runs before the service is stored, so no caller ever gets a service whose
            // mApplication is still unset.
            if (service instanceof BaseModuleService) {
                ((BaseModuleService) service).init(AdSdkCore.getApp());
            }
            SERVICES.put(type, service);
        }
        return type.cast(service);
    }
}
