package com.app.apollo.ext.condition_conver;

/** A token of a parsed task rule (ConvertibleValue): a condition, a bracketed list of tokens or an operator. */
public interface IConver {
    enum Type {
        DATA,
        ARRAY,
        OPERATOR
    }
}
