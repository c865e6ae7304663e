package app.binary;

import com.azure.core.implementation.jackson.q_2;
import com.azure.core.implementation.jackson.r_2;
import com.azure.core.util.j_2;
import com.azure.core.util.logging.LogLevel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceLoader;

public final class ServiceRegistry {
    public static final com.azure.core.util.logging.a_2 LOGGER = new com.azure.core.util.logging.a_2(ServiceRegistry.class);
    public final HashMap<String, Object> services = new HashMap<>();
    public Object service;
    public final String serviceName;

    public ServiceRegistry() {
        ServiceLoader load = ServiceLoader.load(com.azure.core.util.metrics.c_2.class, ServiceRegistry.class.getClassLoader());
        Iterator it = load.iterator();
        if (it.hasNext()) {
            this.service = it.next();
            String name = this.service.getClass().getName();
            this.serviceName = name;
            this.services.put(name, this.service);
            LOGGER.c(LogLevel.VERBOSE, new r_2(this), null);
        } else {
            this.serviceName = null;
        }
        while (it.hasNext()) {
            Object next = it.next();
            String otherName = next.getClass().getName();
            this.services.put(otherName, next);
            LOGGER.c(LogLevel.VERBOSE, new q_2(otherName, 2), null);
        }
        // Reading the field only makes sure its class is initialized
        com.azure.core.util.logging.a_2 logger = j_2.a;
    }
}
