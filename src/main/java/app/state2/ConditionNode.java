/*
 * Binary tree of boolean conditions. An inner node combines its children's isSatisfied results
 * with AND or OR and caches the outcome in value; a leaf, whose getLeaf returns itself, supplies
 * its own result. propagate stores a changed value, recomputes the parent from its current
 * children and recurses upward. It stops at an unchanged value, a missing parent or a parent
 * without an operator. evaluateTree recomputes a single inner node the same way. Links are public
 * fields that callers wire themselves, and parent must be set for changes to travel upward.
 */
package app.state2;

import com.app.apollo.condition.ConditionOperator;

import java.util.ArrayList;

public class ConditionNode
{
  public ConditionNode left;
  public ConditionOperator operator;
  public ConditionNode parent;
  public ConditionNode right;
  /**
   * Cached combined result for inner nodes; leaves answer isSatisfied from their own state
   * instead.
   */
  public boolean value;
  
  /**
   * Null marks an inner node; evaluateTree and the leaf subclass depend on this to tell nodes
   * apart.
   */
  public StatefulConditionNode getLeaf()
  {
    return null;
  }
  
  public boolean isSatisfied()
  {
    return this.value;
  }
  
  // Combines the children's results with this node's operator.
  public final void evaluateTree()
  {
    // A leaf has no children to combine, so it keeps its own result.
    if (getLeaf() != null) {
      return;
    }
    if (this.operator == null) {
      return;
    }
    ConditionOperator op = this.operator;
    ConditionOperator conditionOperator = ConditionOperator.AND;
    boolean bool = false;
    if (op == conditionOperator)
    {
      ArrayList<Boolean> res = new ArrayList();
      ConditionNode left = this.left;
      if (left != null) {
        res.add(Boolean.valueOf(left.isSatisfied()));
      }
      ConditionNode right = this.right;
      if (right != null) {
        res.add(Boolean.valueOf(right.isSatisfied()));
      }
      boolean val = this.value;
      // With no children the old value stays; with one child its result is taken as is; with two
      // children they are ANDed, so left true and right false gives false.
      if (res.size() > 0)
      {
        val = res.get(0).booleanValue();
        if (res.size() > 1) {
          if ((val) && (res.get(1).booleanValue())) {
            val = true;
          } else {
            val = false;
          }
        }
      }
      propagate(val);
      return;
    }
    if (this.operator == ConditionOperator.OR)
    {
      ArrayList<Boolean> res = new ArrayList();
      ConditionNode left = this.left;
      if (left != null) {
        res.add(Boolean.valueOf(left.isSatisfied()));
      }
      ConditionNode right = this.right;
      if (right != null) {
        res.add(Boolean.valueOf(right.isSatisfied()));
      }
      boolean val = this.value;
      // Same rule with OR: left false and right true gives true.
      if (res.size() > 0)
      {
        val = res.get(0).booleanValue();
        if (res.size() > 1) {
          if ((val) || (res.get(1).booleanValue())) {
            val = true;
          } else {
            val = bool;
          }
        }
      }
      propagate(val);
    }
  }
  
  // Stores a changed result and recomputes the parent from its children.
  public final void propagate(boolean satisfied)
  {
    // Stopping on an unchanged value ends the upward walk early and leaves the ancestors
    // untouched.
    if (this.value == satisfied) {
      return;
    }
    this.value = satisfied;
    ConditionNode p = this.parent;
    if (p == null) {
      return;
    }
    if (p.operator == null) {
      return;
    }
    if (p.operator == ConditionOperator.AND)
    {
      ArrayList<Boolean> res = new ArrayList();
      ConditionNode left = p.left;
      if (left != null) {
        res.add(Boolean.valueOf(left.isSatisfied()));
      }
      ConditionNode right = p.right;
      if (right != null) {
        res.add(Boolean.valueOf(right.isSatisfied()));
      }
      // This node's new value is already stored, so the parent's recomputation sees it. For
      // example, an AND parent over this node, now true, and a true sibling becomes true.
      boolean val = satisfied;
      if (res.size() > 0)
      {
        val = res.get(0).booleanValue();
        if (res.size() > 1) {
          if ((val) && (res.get(1).booleanValue())) {
            val = true;
          } else {
            val = false;
          }
        }
      }
      // The recursion goes one level per call, so its depth equals this node's distance from the
      // root.
      p.propagate(val);
      return;
    }
    if (p.operator == ConditionOperator.OR)
    {
      ArrayList<Boolean> res = new ArrayList();
      ConditionNode left = p.left;
      if (left != null) {
        res.add(Boolean.valueOf(left.isSatisfied()));
      }
      ConditionNode right = p.right;
      if (right != null) {
        res.add(Boolean.valueOf(right.isSatisfied()));
      }
      boolean val = satisfied;
      if (res.size() > 0)
      {
        val = res.get(0).booleanValue();
        if (res.size() > 1) {
          if ((val) || (res.get(1).booleanValue())) {
            val = true;
          } else {
            val = false;
          }
        }
      }
      p.propagate(val);
    }
  }
}
