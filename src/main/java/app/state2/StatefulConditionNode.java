/*
 * Condition-tree leaf whose result comes from an integer state and counts as satisfied only when
 * the state is 2. setState stores the state and pushes the result up through the parents.
 */
package app.state2;

public final class StatefulConditionNode extends ConditionNode
{
  public String label;
  public String name;
  public int state;
  public String text;
  
  @Override
  public final StatefulConditionNode getLeaf()
  {
    return this;
  }
  
  @Override
  public final boolean isSatisfied()
  {
    return this.state == 2;
  }
  
  public final void setState(int s)
  {
    this.state = s;
    propagate(s == 2);
  }
}
