package com.app.apollo.condition;

/** How the conditions of a task rule combine (RuleParser reads it between them, ConditionNode applies it). */
public enum ConditionOperator {
    AND,
    OR
}
