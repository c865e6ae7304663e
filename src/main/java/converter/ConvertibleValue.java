/*
 * A tagged holder in which kind decides how value is cast and which IConver.Type is reported: 0
 * gives a StatefulConditionNode as DATA, 1 gives a List as ARRAY, and any other kind gives a
 * ConditionOperator as OPERATOR. The int constructor leaves value null for the caller to fill in.
 */
package converter;

import com.app.apollo.condition.ConditionOperator;
import com.app.apollo.ext.condition_conver.IConver;

import java.util.List;

import app.state2.StatefulConditionNode;

public final class ConvertibleValue {
    public final int kind;
    public Object value;

    public ConvertibleValue(ConditionOperator conditionOperator) {
        this.kind = 2;
        this.value = conditionOperator;
    }

    public ConvertibleValue(int i) {
        this.kind = i;
    }

    /**
     * The cast fails with ClassCastException if value does not match kind. A null value passes
     * through unchanged.
     */
    public final Object getValue() {
        switch (this.kind) {
            case 0:
                return (StatefulConditionNode) this.value;
            case 1:
                return (List) this.value;
            default:
                return (ConditionOperator) this.value;
        }
    }

    public final IConver.Type getType() {
        switch (this.kind) {
            case 0:
                return IConver.Type.DATA;
            case 1:
                return IConver.Type.ARRAY;
            default:
                return IConver.Type.OPERATOR;
        }
    }
}
