package hostlist;

import java.util.ArrayList;
import java.util.List;

/** The hosts the HTTP/1.x queue may send to. */
public class HostListProvider {
    public final List<String> hosts = new ArrayList<>();
}
