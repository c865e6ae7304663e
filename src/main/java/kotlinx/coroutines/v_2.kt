/*
 * Pairs a nullable value a with a one-argument function b and compares by value: equals and
 * hashCode both use the two fields. toString starts with a string from StringDecryptor, passes a
 * and the builder to a_2.t, then appends b and ')'.
 */
package kotlinx.coroutines

import androidx.work.impl.workers.a_2
import com.app.live.StringDecryptor

class v_2(val a:Any?, val b:Function1<*, *>) {

    override fun equals(other:Any?) = run {
        if (this === other) true
        else if (other !is v_2) false
        else run {
            if (a != other.a) false
            else if (b != other.b) false
            else true
        }
    }

    override fun hashCode() = run {
        // A null a contributes 0, so the hash is then just b.hashCode().
        val result = (a?.hashCode() ?: 0)
        31 * result + b.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecryptor.decrypt("", ""))
        a_2.t(a, "", "", builder)
        return builder.append(b).append(')').toString()
    }
}
