/*
 * Wraps a Jackson ObjectNode so that equality, hashing and string form all delegate to the wrapped
 * node; createDefault builds a fresh one-entry object node.
 */
package app.json3;

import com.app.live.StringDecryptor;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

final public class NodeWrapper {
    public final ObjectNode node;

    public NodeWrapper(ObjectNode n) {
        node = n;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) return true;
        if (o == null)
            z = false;
        else {
            if (!(o instanceof NodeWrapper)) {
                z = false;
            } else {
                ObjectNode o2 = ((NodeWrapper)o).node;
                ObjectNode thisNode = node;
                // Two wrappers around null nodes count as equal, while a null node never equals a
                // non-null one.
                if (thisNode == null) {
                    z = (o2 != null ? false : true);
                } else {
                    z = thisNode.equals(o2);
                }
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return node.hashCode();
    }

    @Override
    public final String toString() {
        return node.toString();
    }

    public static ObjectNode createDefault() {
        // Each call builds a new node with a single put, so results are not shared between
        // callers.
        ObjectNode json = JsonNodeFactory.instance.objectNode();
        json.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        return json;
    }
}
