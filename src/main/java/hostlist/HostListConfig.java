/*
 * Two configs are equal when their host lists hold equal strings in the same order, and hashCode
 * follows the list, matching equals.
 */
package hostlist;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** The hosts the HTTP/2 client keeps connections to. */
public class HostListConfig {
    public final List<String> hosts = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        return o instanceof HostListConfig && Objects.equals(hosts, ((HostListConfig) o).hosts);
    }

    @Override
    public int hashCode() {
        return hosts.hashCode();
    }
}
