/*
 * Turns a JSON rule description into an EventItem that holds a binary tree of condition nodes and
 * a list of tasks. buildRule drives the flow. It passes the condition object to
 * parseConditionNode, which walks nested groups and calls parseCondition for each leaf, wrapping
 * the results as token lists headed by an AND or OR operator. buildConditionTree then folds those
 * token lists into ConditionNode trees. Parsing leaves and actions also appends lookup records to
 * the instance's conditionRules and actionRules lists, so those lists must exist before the first
 * call, and they collect entries across calls. Every JSON field name and fixed string comes from a
 * StringDecoder.decode call over a pair of StringDecryptor.decrypt results.
 */
package com.app.apollo.ext;

import android.text.TextUtils;

import com.app.apollo.EventItem;
import com.app.apollo.condition.ConditionOperator;
import com.app.apollo.ext.condition_conver.IConver;
import com.app.live.StringDecryptor;

import converter.ConvertibleValue;
import app.graph.KeyedValue;
import app.graph.TaskInfo;
import app.state2.ConditionNode;
import app.state2.ItemRecord;
import app.state2.StatefulConditionNode;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance is reused across parses, and its record lists grow with every successful leaf or
 * action. Nothing in this class clears or assigns them, so the caller owns their lifetime.
 */
public final class RuleParser {

    public static final String KEY_PRIMARY = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String KEY_SECONDARY = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public LinkedList pending;
    /**
     * Receives one ItemRecord for each leaf condition that parseCondition resolves to an icon.
     * Must be non-null before parsing, or parseCondition throws NullPointerException, which its
     * JSONException handler does not catch. Repeats are filtered with contains, so ItemRecord's
     * equality decides what counts as a duplicate.
     */
    public LinkedList conditionRules;
    /**
     * Receives one KeyedValue (label plus action key) for each action that buildRule maps to a
     * label. Repeats are skipped through contains, as with conditionRules, and it must likewise be
     * non-null when an action gets a label.
     */
    public LinkedList actionRules;
    public String groupId;

    /**
     * Folds a token list into one tree. Element 0 holds the operator, and every later element is
     * either a nested token list or a leaf node. Nested lists are all folded first and leaves
     * second, whatever their order in the input, and each new item becomes the left child above
     * the tree built so far. Example: [AND, A, [OR, B, C], D] gives the inner tree OR(C, B), then
     * AND(A, OR(C, B)), then AND(D, AND(A, OR(C, B))). An operator with no further tokens returns
     * null, and an empty list throws at get(0).
     */
    public static ConditionNode buildConditionTree(List tokens) {
        // The first token must hold a ConditionOperator, or this cast throws ClassCastException.
        // parseConditionNode always puts the AND or OR token first.
        ConditionOperator op = (ConditionOperator) ((ConvertibleValue) tokens.get(0)).getValue();
        int size = tokens.size();
        ConditionNode root = null;

        // 处理复合表达式
        for (int i = 1; i < size; i++) {
            ConvertibleValue token = (ConvertibleValue) tokens.get(i);

            // Tokens of any other type are ignored by this pass. Leaf tokens are handled by the
            // second loop, so every subtree ends up deeper in the tree than the leaves of the same
            // group.
            if (token.getType() == IConver.Type.ARRAY) {
                // Recursion depth follows the nesting depth of the JSON groups. Each nested list
                // carries its own operator, which may differ from op.
                ConditionNode childNode = buildConditionTree((List) token.getValue());

                // The first item found becomes the root on its own without a wrapper node, so a
                // group with a single child yields that child directly. Each later item gets a
                // fresh parent that carries this group's operator, and both children have their
                // parent links pointed at it.
                if (root != null) {
                    ConditionNode combined = new ConditionNode();
                    combined.operator = op;
                    childNode.parent = combined;
                    root.parent = combined;
                    combined.left = childNode;
                    combined.right = root;
                    childNode = combined;
                }

                // Runs on every intermediate root, not just the final one, so after each merge the
                // tree is brought up to date before the next item is attached above it.
                childNode.evaluateTree();
                root = childNode;
            }
        }

        // 处理原子表达式
        for (int i = 1; i < size; i++) {
            ConvertibleValue token = (ConvertibleValue) tokens.get(i);

            // The second pass accepts only leaf tokens. It continues from whatever root the
            // subtree pass produced, so leaves stack on top of any subtrees.
            if (token.getType() == IConver.Type.DATA) {
                StatefulConditionNode sourceNode = (StatefulConditionNode) token.getValue();
                // Builds a fresh node with the same name, text, state and label, so the parent
                // link set below lands on the copy and the node held in the token is left
                // untouched.
                StatefulConditionNode newNode = new StatefulConditionNode();
                newNode.name = sourceNode.name;
                newNode.text = sourceNode.text;
                newNode.setState(sourceNode.state);
                newNode.label = sourceNode.label;
                ConditionNode processedNode = newNode;

                // Same combining step as the subtree pass: the new leaf goes on the left, the
                // previous root on the right, and op sits on top.
                if (root != null) {
                    ConditionNode combined = new ConditionNode();
                    combined.operator = op;
                    processedNode.parent = combined;
                    root.parent = combined;
                    combined.left = processedNode;
                    combined.right = root;
                    processedNode = combined;
                }

                processedNode.evaluateTree();
                root = processedNode;
            }
        }

        // Null only when the list holds an operator and nothing else. buildRule stores that null
        // directly as the rule's condition.
        return root;
    }

    /**
     * Reads one leaf condition and turns it into a StatefulConditionNode named by its key. It
     * succeeds only when the kind and type pair selects an icon. An unknown kind, an unhandled
     * type, or a missing required field yields null. As a side effect, each success records an
     * ItemRecord in conditionRules.
     */
    public final StatefulConditionNode parseCondition(JSONObject json) {
        try {
            // kind, type, value, duration and key are read with getInt or getString, so a missing
            // or mistyped field throws JSONException, which the catch below turns into a null
            // result.
            int kind = json.getInt(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            int type = json.getInt(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // Optional field: org.json's optInt returns 0 when it is absent or not numeric, so a
            // leaf without it still parses and the description gets valueType 0.
            int valueType = json.optInt(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            int value = json.getInt(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            int duration = json.getInt(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // Optional as well, defaulting to 0 in the label object built below.
            int opt = json.optInt(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            String key = json.getString(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // 属性构建
            JSONObject desJo = new JSONObject();
            // The description is a small JSON string that holds only valueType and value. It is
            // attached to the ItemRecord, not to the node.
            desJo.putOpt(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), valueType);
            desJo.putOpt(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), value);
            String description = desJo.toString();
            JSONObject labelJo = new JSONObject();
            // The label JSON holds opt and the complete source object serialized as a string, so
            // the node carries every original field, including ones this method does not read.
            labelJo.putOpt(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), opt);
            labelJo.put(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), json.toString());
            String label = labelJo.toString();
            // A duration of exactly 1 sets the node's state to 2, and any other value, such as 0
            // or 5, sets it to 0.
            final int STATE_OFFSET = duration == 1 ? 2 : 0;

            String iconUrl = null;
            String title = null;
            String subtitle = null;

            // Kinds 1, 2, 3, 9, 10, 11, 12, 17, 25, 26 and 31 set both title and subtitle. For
            // every other recognized kind they stay null. The recognized kinds are 1 to 32, 35, 40
            // and 46. Any other kind, such as 33 or 41, matches no branch, so iconUrl stays null
            // and the method returns null.
            if (kind == 1) {
                title = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                subtitle = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                // Within a kind, type chooses the icon. A type with no branch here, such as 4,
                // leaves iconUrl null, and the leaf is rejected even though title and subtitle
                // were set.
                if (type == 1) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } else if (type == 2) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } else if (type == 3) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 2) {
                title = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                subtitle = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                if (type == 1) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } else if (type == 2) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } else if (type == 3) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 3) {
                title = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                subtitle = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                if (type == 1) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } else if (type == 2) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } else if (type == 3) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 4) {
                // From this kind on, branches set only iconUrl, so the ItemRecord is stored with a
                // null title and subtitle.
                if (type == 1) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } else if (type == 2) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } else if (type == 3) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 5) {
                if (type == 1) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } else if (type == 2) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 6) {
                if (type == 1) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } else if (type == 2) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } else if (type == 3) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 7) {
                if (type == 1) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } else if (type == 2) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 8) {
                // Type 1 is deliberately matched and left empty. Kinds 8, 15, 16, 18 and 32 handle
                // it the same way, so for them type 1 yields null just like an unknown type.
                if (type == 1) {
                } else if (type == 2) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 9) {
                title = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                subtitle = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                // Kinds 9 to 12, 25, 26 and 31 accept only type 1. A type of 2 keeps the title and
                // subtitle assigned above but still returns null.
                if (type == 1) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 10) {
                title = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                subtitle = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                if (type == 1) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 11) {
                title = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                subtitle = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                if (type == 1) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 12) {
                title = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                subtitle = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                if (type == 1) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 13) {
                if (type == 1) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 14) {
                if (type == 1) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } else if (type == 2) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 15) {
                if (type == 1) {
                } else if (type == 2) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 16) {
                if (type == 1) {
                } else if (type == 2) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 17) {
                title = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                subtitle = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                if (type == 1) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } else if (type == 2) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } else if (type == 3) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 18) {
                if (type == 1) {
                } else if (type == 2) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } else if (type == 3) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 19) {
                if (type == 1) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } else if (type == 2) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } else if (type == 3) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 20) {
                if (type == 1) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 21) {
                if (type == 1) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 22) {
                if (type == 1) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 23) {
                if (type == 1) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 24) {
                if (type == 1) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 25) {
                title = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                subtitle = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                if (type == 1) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 26) {
                title = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                subtitle = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                if (type == 1) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 27) {
                if (type == 1) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } else if (type == 2) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } else if (type == 3) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 28) {
                if (type == 1) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 29) {
                if (type == 1) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } else if (type == 2) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } else if (type == 3) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 30) {
                if (type == 1) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } else if (type == 2) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } else if (type == 3) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 31) {
                title = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                subtitle = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                if (type == 1) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 32) {
                if (type == 1) {
                } else if (type == 2) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 35) {
                if (type == 1) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } else if (type == 2) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } else if (type == 3) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 40) {
                if (type == 1) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } else if (type == 2) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } else if (type == 3) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            } else if (kind == 46) {
                if (type == 1) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } else if (type == 2) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } else if (type == 3) {
                    iconUrl = StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
            }

            // The only success gate: title and subtitle being non-null does not matter. Example:
            // kind 4, type 1 passes with null texts, while kind 9, type 2 fails with both texts
            // set.
            if (iconUrl != null) {
                ItemRecord item = new ItemRecord();
                item.setKey(key);
                item.setIconUrl(iconUrl);
                item.setTitle(title);
                item.setSubtitle(subtitle);
                item.setDescription(description);
                // Dedup depends on ItemRecord's equals. Under identity equality, every parse would
                // add a new entry.
                if (!conditionRules.contains(item)) {
                    conditionRules.add(item);
                }
                // 构造状态节点
                StatefulConditionNode node = new StatefulConditionNode();
                // Both name and text take the key, and the state comes from duration. The label
                // built earlier carries everything else.
                node.name = key;
                node.text = key;
                node.setState(STATE_OFFSET);
                node.label = label;
                return node;
            }
        } catch (JSONException e) {
            // Only JSONException is handled here, so an exception from the record list or the node
            // setters still propagates to the caller.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Turns one JSON condition into a token. An object whose sub-condition array is non-empty
     * becomes a group token holding [operator, child tokens...]. Otherwise the object is parsed as
     * a leaf. One failing descendant makes the whole result null, but records already added to
     * conditionRules by earlier siblings stay there.
     */
    public final ConvertibleValue parseConditionNode(JSONObject jo) {
        JSONArray subs = jo.optJSONArray(StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        // A missing field, a value that is not an array, and an empty array are all treated the
        // same way: the object falls through to leaf parsing.
        if (subs != null && subs.length() > 0) {
            LinkedList tokens = new LinkedList();
            // Operator selection: a value of exactly 1 means AND, and anything else means OR. That
            // includes an absent field, since optInt returns 0 for it.
            tokens.add(jo.optInt(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))) == 1
                    ? new ConvertibleValue(ConditionOperator.AND)
                    : new ConvertibleValue(ConditionOperator.OR));

            int length = subs.length();
            for (int i = 0; i < length; i++) {
                // optJSONObject returns null for an entry that is not an object, and the recursive
                // call then throws NullPointerException on its first line. Every entry must
                // therefore be a JSON object.
                JSONObject subObj = subs.optJSONObject(i);

                // Groups may nest to any depth. One null child stops the loop at once and discards
                // the tokens collected so far.
                ConvertibleValue converted = parseConditionNode(subObj);
                if (converted == null) {
                    return null;
                }
                tokens.add(converted);
            }

            if (tokens.size() <= 1) {
                return null;
            }

            // The token list is stored as the holder's value. buildRule and buildConditionTree
            // cast it back to List once getType reports an array.
            ConvertibleValue valueHolder = new ConvertibleValue(1);
            valueHolder.value = tokens;
            return valueHolder;
        }

        // Leaf case: parseCondition returns null for any rejected kind or type, or for missing
        // fields, and that null is passed up unchanged.
        StatefulConditionNode cNode = parseCondition(jo);
        if (cNode == null) {
            return null;
        }

        // Leaf holder. buildConditionTree and buildRule check for this type and copy the node
        // instead of nesting it.
        ConvertibleValue valueHolder = new ConvertibleValue(0);
        valueHolder.value = cNode;
        return valueHolder;
    }

    /**
     * Builds one rule from a condition object and an action object inside json. It returns null
     * for an unsupported eventType, an unparseable condition, or a JSONException while reading the
     * action. A missing condition or action object throws JSONException to the caller instead,
     * because those two reads sit outside the try. userId, when non-empty, is written into the
     * action's source object before it is serialized into the task.
     */
    public final EventItem buildRule(
            final String str, JSONObject json, final String userId, final int eventType)
            throws JSONException {

        // Only event types 1 and 2 have action mappings below, so this exits before any parsing
        // and leaves no records behind.
        if (eventType != 1 && eventType != 2) {
            return null;
        }

        EventItem rule = new EventItem();
        rule.key = str;
        // Any status other than 1 is set to 0, so the rule leaves here with status 0 or 1.
        if (rule.status != 1) {
            rule.status = 0;
        }

        // 解析状态逻辑
        ConvertibleValue cn = parseConditionNode(json.getJSONObject(StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))));
        // A null here means some leaf or group failed, so no partial rule is built.
        if (cn == null) {
            return null;
        }

        ConditionNode root = null;
        IConver.Type type = cn.getType();
        // Group case: the token list is folded into a tree, which can itself be null when the
        // group held no usable children.
        if (type == IConver.Type.ARRAY) {
            List tree = (List) cn.getValue();
            root = buildConditionTree(tree);
        } else if (type == IConver.Type.DATA) {
            // Single-leaf case: a copy is stored, as in buildConditionTree, so the rule owns a
            // node that is distinct from the one in the token.
            StatefulConditionNode source = (StatefulConditionNode) cn.getValue();
            StatefulConditionNode copy = new StatefulConditionNode();
            copy.name = source.name;
            copy.text = source.text;
            copy.setState(source.state);
            copy.label = source.label;
            root = copy;
        }

        rule.conditionNode = root;

        // 动作节点构造
        final JSONObject actionExprObj = json.getJSONObject(StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        // Stays null only when the try block fails. A successful read with an unmapped action
        // leaves an empty list instead, which still produces a rule.
        List actionItemList = null;
        if (eventType == 1 || eventType == 2) {
            try {
                // key, action and the nested source object are all required. A missing field
                // throws JSONException, which the catch below turns into a null rule.
                String key = actionExprObj.getString(StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                final int action = actionExprObj.getInt(StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                JSONObject sourceJsonLocal =
                        actionExprObj.getJSONObject(StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                // The user id is added only when non-empty. With a null or empty userId, the
                // source object is serialized as received.
                if (!TextUtils.isEmpty(userId)) {
                    sourceJsonLocal.putOpt(StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                            userId);
                }
                String str2 = null;
                actionItemList = new ArrayList();
                // For event type 1, actions 0, 3 and 7 share one label, and 1, 2, 4, 5, 6 and 8
                // each have their own. Any other action value leaves str2 null.
                if (eventType == 1) {
                    if (action == 0 || action == 3 || action == 7) {
                        str2 = StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                    } else if (action == 1) {
                        str2 = StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                    } else if (action == 2) {
                        str2 = StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                    } else if (action == 4) {
                        str2 = StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                    } else if (action == 5) {
                        str2 = StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                    } else if (action == 6) {
                        str2 = StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                    } else if (action == 8) {
                        str2 = StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                    }
                } else if (eventType == 2) {
                    // For event type 2, actions 0 and 1 share a label, and 2 and 3 have their own.
                    // Action 2 alone also writes extra configuration into the source object before
                    // it is serialized.
                    if (action == 0 || action == 1) {
                        str2 = StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                    } else if (action == 2) {
                        str2 = StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                        // The configuration is built in two levels, and each level is stored as a
                        // string: the inner object holding ApolloTokens.TOKEN_PRIMARY is
                        // serialized into the outer one, and the outer one into sourceJsonLocal. A
                        // reader must therefore parse the JSON three times to reach the token.
                        JSONObject configJSON = new JSONObject();
                        configJSON.putOpt(StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), 4);
                        JSONObject subJSON = new JSONObject();
                        subJSON.putOpt(StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")),
                                ApolloTokens.TOKEN_PRIMARY);
                        configJSON.putOpt(StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")),
                                subJSON.toString());
                        sourceJsonLocal.put(StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")),
                                configJSON.toString());
                    } else if (action == 3) {
                        str2 = StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                    }
                }
                // Without a label, neither a record nor a task is added, and the rule comes back
                // with an empty task list rather than null. Example: eventType 1 with action 9.
                if (str2 != null) {
                    KeyedValue pair = new KeyedValue();
                    pair.label = str2;
                    pair.key = key;
                    // Dedup relies on KeyedValue's equals, as with conditionRules. The record is
                    // added before the task is built, so an exception in the steps below still
                    // leaves it in place.
                    if (!actionRules.contains(pair)) {
                        actionRules.add(pair);
                    }
                    // The action key serves as both name and path, and priority is fixed at 0, so
                    // tasks differ only by key and payload.
                    TaskInfo source = new TaskInfo();
                    source.name = key;
                    source.path = key;
                    source.priority = 0;
                    // The task's url field holds a JSON string, not an address. It contains the
                    // serialized source object and a long 0, so consumers must parse it as JSON.
                    JSONObject item = new JSONObject();
                    item.putOpt(StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                            sourceJsonLocal.toString());
                    item.putOpt(StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), 0L);
                    source.url = item.toString();
                    actionItemList.add(source);
                }
            } catch (JSONException e) {
                // Any JSONException in the action block discards the partial list. The rule is
                // then rejected below even though its condition parsed.
                e.printStackTrace();
                actionItemList = null;
            }
        }

        // Reached only after a JSONException in the action block. An empty list passes this check.
        if (actionItemList == null) {
            return null;
        }

        // The task list holds at most one TaskInfo, since each rule has exactly one action object.
        rule.tasks = actionItemList;
        return rule;
    }
}
