/*
 * Value holder for a payment request, result and state, with equality and hashing based on all
 * three.
 */
package app.payment;

import androidx.core.util.ObjectsCompat;

import com.app.live.StringDecryptor;
import com.lorbenix.lmpaymentcomponent.PaymentRequest;
import com.lorbenix.lmpaymentcomponent.PaymentResult;
import com.lorbenix.lmpaymentcomponent.PaymentState;

public final class PaymentTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public PaymentTriple(PaymentState paymentState, PaymentRequest paymentRequest, PaymentResult paymentResult) {
        // Stored in a different order from the parameters: request goes to first, result to
        // second, and state to third.
        this.first = paymentRequest; this.second = paymentResult; this.third = paymentState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PaymentTriple)) {
            return false;
        }
        PaymentTriple paymentTriple = (PaymentTriple) obj;
        // Comparison is positional and null-safe through ObjectsCompat, so two triples with
        // matching nulls in the same slots are equal.
        return ObjectsCompat.equals(paymentTriple.first, this.first) && ObjectsCompat.equals(paymentTriple.second, this.second) && ObjectsCompat.equals(paymentTriple.third, this.third);
    }

    @Override
    public final int hashCode() {
        int thirdHash = 0;
        int firstHash = this.first == null ? 0 : this.first.hashCode();
        // XOR of the three element hashes, with null counting as 0; a triple of all nulls hashes
        // to 0. Equal triples always get equal hashes.
        int combinedHash = firstHash ^ (this.second == null ? 0 : this.second.hashCode());
        Object obj = this.third;
        if (obj != null) {
            thirdHash = obj.hashCode();
        }
        return combinedHash ^ thirdHash;
    }

    @Override
    public final String toString() {
        // Prints the three values separated by single spaces, between a decoded prefix and a
        // decoded suffix.
        return StringDecryptor.decrypt("", "") + this.first + " " + this.second + " " + this.third + StringDecryptor.decrypt("", "");
    }
}
