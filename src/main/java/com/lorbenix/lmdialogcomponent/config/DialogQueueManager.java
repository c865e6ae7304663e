/*
 * Holds a scene's pending dialogs in two ordered queues of groups, as set out by a scene config.
 * onCreate indexes the config's rules, members and links into three maps. canAdd uses those maps
 * to reject a dialog, or to evict others, before add places the dialog into a group. The group
 * sits in the priority or normal queue, chosen by the rule's isEnabled flag. Groups are kept
 * sorted by compareTo, as are dialogs within a group, except that dialogs sharing a tag are kept
 * next to each other. remove, dismissMatching, contains and toKeyPair all depend on the maps
 * onCreate fills.
 */
package com.lorbenix.lmdialogcomponent.config;

import android.text.TextUtils;
import android.util.Pair;

import app.chat.parse.InputValidator;
import app.chat.parse.MemberInfo;
import app.chat.parse.MessageRule;
import app.chat.parse.TargetList;
import app.collections.keyed.GroupedSortQueue;
import app.collections.keyed.KeyedSortQueue;
import app.dialogcomponent.DialogListener;
import app.logging5.Logger2;
import app.priority.PriorityUtils;

import com.app.live.StringDecryptor;
import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.lorbenix.lmdialogcomponent.Showable;
import com.lorbenix.lmdialogcomponent.config.exception.SenceConfigException;
import com.lorbenix.lmdialogcomponent.config.queue.SortQueue$Node;
import com.lorbenix.lmdialogcomponent.config.queue.SortQueue2$Node;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DialogQueueManager implements DialogListener {

   /**
    * Keyed by MemberInfo.userId and looked up with a dialog's tag; the member's nickname is then
    * used as a rule key and a group key, as in canAdd and toKeyPair.
    */
   public HashMap dialogMap;   // 成员信息
   /**
    * Keyed by MessageRule.getContent() and looked up with a dialog's title, so the found rule's
    * content equals that title; the same content string keys the dialog's group in either queue.
    */
   public HashMap ruleMap;     // 名称规则
   /**
    * Keyed by TargetList.targetName and looked up with a dialog's tag; its blockedIds and
    * allowedIds hold member ids that are resolved through dialogMap.
    */
   public HashMap relationMap; // 联动信息
   public String senceId;
   public InputValidator senceConfig;
   /**
    * Receives groups whose rule has isEnabled true; the scene-wide cap in canAdd does not count
    * this queue.
    */
   public KeyedSortQueue priorityQueue;
   /**
    * Receives groups whose rule has isEnabled false; canAdd compares its size, which is a count of
    * groups rather than of dialogs, against senceConfig.position.
    */
   public KeyedSortQueue normalQueue;

   /**
    * The three maps are not created here and must already be assigned. With a null config they
    * stay unfilled, so canAdd rejects every dialog. A later entry with a duplicate key replaces
    * the earlier one.
    */
   @Override
   public final void onCreate() {
      if (senceConfig == null) {
         return;
      }
      final List<MessageRule> rules = senceConfig.items;
      if (rules != null) {
         for (final MessageRule rule : rules) {
            ruleMap.put(rule.getContent(), rule);
         }
      }
      final List<MemberInfo> members = senceConfig.tags;
      if (members != null) {
         for (final MemberInfo member : members) {
            dialogMap.put(member.userId, member);
         }
      }
      final List<TargetList> pairs = senceConfig.links;
      if (pairs != null) {
         for (final TargetList pair : pairs) {
            relationMap.put(pair.targetName, pair);
         }
      }
   }

   /**
    * Uses action code 2, the same code canAdd uses when it evicts a dialog.
    */
   @Override
   public final void onDestroy() {
      dismissMatching(2,
         StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
   }

   /**
    * When topic equals the decrypted constant, every group in normalQueue is handed to showQueued
    * and priorityQueue is not walked. Otherwise the topic's group in each queue is handed over,
    * and showQueued ignores a null group.
    */
   @Override
   public final void dismissMatching(final int action, final String topic,
         final String targetName) {
      if (StringDecryptor.decrypt("", "").equals(topic)) {
         for (final Object element : normalQueue) {
            showQueued((PriorityDialogGroup) element, targetName, action);
         }
      } else {
         showQueued((PriorityDialogGroup)normalQueue.findElement(topic), targetName, action);
         showQueued((PriorityDialogGroup)priorityQueue.findElement(topic), targetName, action);
      }
   }

   /**
    * Steps run in a fixed order: config checks, blocking, clearing, the per-group cap, then the
    * scene cap. Each failed lookup is reported as a SenceConfigException and returns false before
    * any queue changes. Evictions only happen on paths that go on to return true.
    */
   @Override
   public final boolean canAdd(final Showable dialog) {
      if (senceConfig == null) {
         Logger2.report(new SenceConfigException(StringDecryptor.decrypt("", "")
            + senceId));
         return false;
      }
      DialogCore d = (DialogCore) dialog;
      if (dialogMap.get(d.tag) == null) {
         Logger2.report(new SenceConfigException(StringDecryptor.decrypt("", "")
            + d.tag));
         return false;
      }
      MessageRule messageRule = (MessageRule) ruleMap.get(d.title);
      if (messageRule == null) {
         Logger2.report(new SenceConfigException(StringDecryptor.decrypt("", "")
            + d.title));
         return false;
      }

      // 联动删除已添加的
      TargetList relations = (TargetList) relationMap.get(d.tag);
      PriorityDialogGroup group;
      final KeyedSortQueue norQueue = normalQueue;
      final KeyedSortQueue priQueue = priorityQueue;
      if (relations != null && relations.blockedIds != null) {
         // 1、屏蔽逻辑
         // 内容需屏蔽列表
         List<String> removeList = relations.blockedIds;
         // Each blocked id is resolved to a member, whose nickname names the group to search. If
         // that group holds the id as a tag group in either queue, the new dialog is rejected. Ids
         // with no member entry are skipped.
         for (String removeTag : removeList) {
            MemberInfo targetInfo = (MemberInfo) dialogMap.get(removeTag);
            if (targetInfo != null) {
               if (norQueue.contains(targetInfo.nickname) &&
                     ((PriorityDialogGroup)norQueue.findElement(targetInfo.nickname))
                        .containsGroup(removeTag)) {
                  StringBuilder builder = new StringBuilder();
                  com.vk.sdk.api.model.b.v("", "", builder, d.tag);
                  Logger2.log(1, builder
                     .append(StringDecryptor.decrypt("", ""))
                     .append(senceConfig.title)
                     .append(StringDecryptor.decrypt("", ""))
                     .append(removeTag)
                     .toString());
                  return false;
               }
               // Repeats the blocking check against the priority queue, since the blocked member's
               // group may live in either queue.
               if (priQueue.contains(targetInfo.nickname) &&
                     priQueue.contains(targetInfo.nickname) &&
                     ((PriorityDialogGroup)priQueue.findElement(targetInfo.nickname))
                        .containsGroup(removeTag)) {
                  StringBuilder builder = new StringBuilder();
                  com.vk.sdk.api.model.b.v("", "", builder, d.tag);
                  Logger2.log(1, builder
                     .append(StringDecryptor.decrypt("", ""))
                     .append(senceConfig.title)
                     .append(StringDecryptor.decrypt("", ""))
                     .append(removeTag)
                     .toString());
                  return false;
               }
            }
         }
      }
      // For every allowed id with a member entry, all of that id's dialogs are removed from its
      // group in both queues, and each one is dispatched with action 2 before the new dialog is
      // accepted.
      if (relations != null && relations.allowedIds != null) {
         // 2、立即清理逻辑
         List<String> removeList = relations.allowedIds;
         List<Showable> impact;
         for (String removeTag : removeList) {
            MemberInfo targetInfo = (MemberInfo) dialogMap.get(removeTag);
            if (targetInfo != null) {
               // 处理普通队列
               if (norQueue.contains(targetInfo.nickname)) {
                  group = (PriorityDialogGroup) norQueue.findElement(
                     targetInfo.nickname);
                  impact = group.removeAll(removeTag);
                  if (impact != null && impact.size() > 0) {
                     for (final Showable showable : impact) {
                        showDialog(showable, 2);
                     }
                     StringBuilder builder = new StringBuilder();
                     com.vk.sdk.api.model.b.v("", "", builder, removeTag);
                     Logger2.log(1, builder
                        .append(StringDecryptor.decrypt("", ""))
                        .append(senceConfig.title)
                        .append(StringDecryptor.decrypt("", ""))
                        .append(d.tag)
                        .toString());
                  }
                  // Dropping an emptied group keeps normalQueue.size equal to the number of groups
                  // still holding dialogs, which the scene cap below relies on.
                  if (group.queue.head == null) {
                     norQueue.removeNode(group);
                  }
               }
               // 处理优先队列
               if (priQueue.contains(targetInfo.nickname) &&
                     priQueue.contains(targetInfo.nickname)) {
                  group = (PriorityDialogGroup)priQueue.findElement(
                     targetInfo.nickname);
                  impact = group.removeAll(removeTag);
                  if (impact != null && impact.size() > 0) {
                     for (final Showable showable : impact) {
                        showDialog(showable, 2);
                     }
                     StringBuilder builder = new StringBuilder();
                     com.vk.sdk.api.model.b.v("", "", builder, removeTag);
                     Logger2.log(1, builder
                        .append(StringDecryptor.decrypt("", ""))
                        .append(senceConfig.title)
                        .append(StringDecryptor.decrypt("", ""))
                        .append(d.tag)
                        .toString());
                  }
                  // Same cleanup for the priority queue, so findElement never returns an empty
                  // group there.
                  if (group.queue.head == null) {
                     priQueue.removeNode(group);
                  }
               }
            }
         }
      }

      Showable removed;
      Comparable removedObj;
      // 3、超出上限时淘汰
      KeyedSortQueue targetQueue = messageRule.isEnabled() ? priQueue : norQueue;
      group = (PriorityDialogGroup) targetQueue.findElement(d.title);
      // Exactly one dialog is evicted per call. For example, with a limit of 3 and a group of 3,
      // one dialog is polled and dispatched with action 2, and add brings the group back to 3. A
      // group already at 5 would shrink by only one per call.
      if (group != null && group.queue.size >= messageRule.getLimit()) {
         removed = group.poll();
         if (removed != null) {
            showDialog(removed, 2);
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecryptor.decrypt("", ""));
            androidx.work.impl.workers.a_2.A(builder, ((DialogCore) removed).tag, "", "");
            Logger2.log(1, builder.append(senceConfig.title).toString());
            if (group.queue.head == null) {
               targetQueue.removeNode(group);
            }
         }
      }

      // The scene cap takes from the head group of normalQueue. For example, with position 2 and
      // two groups queued, one dialog is polled from the head group, and if that empties it the
      // group is removed, leaving one.
      removedObj = norQueue.head != null ?
         (Comparable) norQueue.head.element : null;
      group = removedObj != null ? (PriorityDialogGroup) removedObj : null;
      if (group != null && norQueue.size >= senceConfig.position) {
         removed = group.poll();
         if (removed != null) {
            showDialog(removed, 2);
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecryptor.decrypt("", ""));
            androidx.work.impl.workers.a_2.A(builder, ((DialogCore) removed).tag, "", "");
            Logger2.log(1, builder.append(senceConfig.title).toString());
            if (group.queue.head == null) {
               norQueue.removeNode(group);
            }
         }
      }

      // canAdd never inserts the dialog itself; insertion happens only in add.
      StringBuilder builder = new StringBuilder();
      com.vk.sdk.api.model.b.v("", "", builder, d.tag);
      Logger2.log(1, builder
         .append(StringDecryptor.decrypt("", ""))
         .append(senceConfig.title)
         .toString());
      return true;
   }

   /**
    * A dialog whose title has no rule is dropped silently. Otherwise its group is found by the
    * rule's content key, or a new group is built with a fresh GroupedSortQueue and the rule as
    * delegate.
    */
   @Override
   public final void add(final Showable dialog) {
      DialogCore d = (DialogCore) dialog;
      MessageRule messageRule = (MessageRule) ruleMap.get(d.title);
      if (messageRule == null) {
         return;
      }
      KeyedSortQueue targetQueue = messageRule.isEnabled() ? priorityQueue : normalQueue;
      PriorityDialogGroup group = (PriorityDialogGroup) targetQueue
         .findElement(messageRule.getContent());
      if (group == null) {
         group = new PriorityDialogGroup();
         group.queue = new GroupedSortQueue();
         group.delegate = messageRule;
         final String key = messageRule.getContent();
         // 按优先级插入分组队列，已存在则不重复插入
         if (key != null && !targetQueue.nodesByKey.containsKey(key)) {
            insertGroup:
            {
               // Walks the sorted doubly linked list and inserts before the first element that the
               // group compares less than, so groups that compare equal keep arrival order. For
               // example, a group ranking 2 among groups ranking 1 and 3 lands between them.
               // putNode registers each node before it is linked.
               SortQueue$Node current = targetQueue.head;
               if (current == null) {
                  SortQueue$Node created = new SortQueue$Node<>(group);
                  targetQueue.putNode(key, created);
                  targetQueue.head = created;
               } else {
                  SortQueue$Node previous = null;
                  while (true) {
                     // A group that equals an existing element leaves the labelled block, which
                     // also skips the size increment below.
                     if (group.equals(current.element)) {
                        break insertGroup;
                     }
                     if (group.compareTo((Comparable) current.element) < 0) {
                        SortQueue$Node created = new SortQueue$Node<>(group);
                        targetQueue.putNode(key, created);
                        if (previous == null) {
                           created.next = targetQueue.head;
                           targetQueue.head.prev = created;
                           targetQueue.head = created;
                        } else {
                           SortQueue$Node following = previous.next;
                           previous.next = created;
                           following.prev = created;
                           created.prev = previous;
                           created.next = following;
                        }
                        break;
                     }
                     SortQueue$Node following = current.next;
                     if (following == null) {
                        SortQueue$Node created = new SortQueue$Node<>(group);
                        targetQueue.putNode(key, created);
                        current.next = created;
                        created.prev = current;
                        created.next = null;
                        break;
                     }
                     previous = current;
                     current = following;
                  }
               }
               // Counts only a group that was actually linked.
               targetQueue.size++;
            }
         }
      }

      final GroupedSortQueue groupQueue = group.queue;
      final String tag = d.tag;
      // A null tag, or a dialog already indexed in keyByElement, is ignored, so a dialog appears
      // in a group at most once.
      if (tag == null || groupQueue.keyByElement.containsKey(dialog)) {
         return;
      }
      List nodes = (List) groupQueue.groupsByKey.get(tag);
      // When the tag already has nodes, the new dialog goes straight after that tag's last node
      // without any compareTo, so same-tag dialogs stay together in arrival order.
      if (nodes != null && nodes.size() > 0) {
         // 同一tag的弹窗接在该tag最后一个节点之后
         SortQueue2$Node created = new SortQueue2$Node<>(dialog);
         SortQueue2$Node last = (SortQueue2$Node) android.support.v4.media.a_2.f(1, nodes);
         SortQueue2$Node following = last.next;
         last.next = created;
         created.prev = last;
         // If the tag's last node was the tail, following is null and the new node becomes the
         // tail with no next link.
         if (following != null) {
            following.prev = created;
            created.next = following;
         }
         groupQueue.addToGroup(tag, created);
         groupQueue.size++;
         return;
      }
      // 按优先级插入弹窗队列，已存在则不重复插入
      SortQueue2$Node current = groupQueue.head;
      if (current == null) {
         SortQueue2$Node created = new SortQueue2$Node<>(dialog);
         groupQueue.addToGroup(tag, created);
         groupQueue.head = created;
      } else {
         SortQueue2$Node previous = null;
         while (true) {
            if (dialog.equals(current.element)) {
               return;
            }
            if (dialog.compareTo((Comparable) current.element) < 0) {
               SortQueue2$Node created = new SortQueue2$Node<>(dialog);
               groupQueue.addToGroup(tag, created);
               if (previous == null) {
                  created.next = groupQueue.head;
                  groupQueue.head.prev = created;
                  groupQueue.head = created;
               } else {
                  SortQueue2$Node following = previous.next;
                  previous.next = created;
                  following.prev = created;
                  created.prev = previous;
                  created.next = following;
               }
               break;
            }
            SortQueue2$Node following = current.next;
            if (following == null) {
               SortQueue2$Node created = new SortQueue2$Node<>(dialog);
               groupQueue.addToGroup(tag, created);
               current.next = created;
               created.prev = current;
               created.next = null;
               break;
            }
            previous = current;
            current = following;
         }
      }
      // Reached by both sorted-insert branches; the same-tag branch counts its node before
      // returning early.
      groupQueue.size++;
   }

   /**
    * Mirrors dismissMatching. The constant topic scans only normalQueue; any other topic checks
    * that topic's group in the normal queue first, then in the priority queue.
    */
   @Override
   public final boolean contains(final String topic, final String targetName) {
      final KeyedSortQueue norQueue = normalQueue;
      PriorityDialogGroup group;
      if (StringDecryptor.decrypt("", "").equals(topic)) {
         for (final Object element : norQueue) {
            group = (PriorityDialogGroup) element;
            if (hasPending(group, targetName)) {
               return true;
            }
         }
      } else {
         group = (PriorityDialogGroup) norQueue.findElement(topic);
         if (hasPending(group, targetName)) {
            return true;
         }
         group = (PriorityDialogGroup) priorityQueue.findElement(topic);
         return hasPending(group, targetName);
      }
      return false;
   }

   /**
    * Resolves tag, then member, then the rule keyed by the member's nickname. Topic is the rule's
    * content, and priority comes from PriorityUtils.compute over the rule's type and the member's
    * level. On any failed lookup, topic stays null and priority stays compute(0, 0). The lookup
    * runs in two passes, so each failure is reported twice.
    */
   @Override
   public final Pair toKeyPair(final Showable dialog) {
      DialogCore d = (DialogCore) dialog;
      String topic = null;
      if (!TextUtils.isEmpty(d.tag)) {
         MemberInfo memberInfo = (MemberInfo) dialogMap.get(d.tag);
         if (memberInfo != null) {
            MessageRule messageRule = (MessageRule) ruleMap.get(memberInfo.nickname);
            if (messageRule != null) {
               topic = messageRule.getContent();
            } else {
               Logger2.report(new SenceConfigException(StringDecryptor.decrypt("", "") +
                  memberInfo.nickname));
            }
         } else {
            Logger2.report(new SenceConfigException(
               com.vk.sdk.api.model.b.i("", "", d.tag, new StringBuilder())));
         }
      } else {
         Logger2.report(new SenceConfigException(StringDecryptor.decrypt("", "")));
      }
      int priority = PriorityUtils.compute(0, 0);
      if (!TextUtils.isEmpty(d.tag)) {
         MemberInfo memberInfo = (MemberInfo) dialogMap.get(d.tag);
         if (memberInfo != null) {
            MessageRule messageRule = (MessageRule) ruleMap.get(memberInfo.nickname);
            if (messageRule != null) {
               priority = PriorityUtils.compute(messageRule.getType(),
                  memberInfo.level);
            } else {
               Logger2.report(new SenceConfigException(StringDecryptor.decrypt("", "") +
                  memberInfo.nickname));
            }
         } else {
            Logger2.report(new SenceConfigException(
               com.vk.sdk.api.model.b.i("", "", d.tag, new StringBuilder())));
         }
      } else {
         Logger2.report(new SenceConfigException(StringDecryptor.decrypt("", "")));
      }
      return new Pair<String, Integer>(topic, priority);
   }

   /**
    * 从所属分组中移除弹窗，分组为空时将分组移出队列
    */
   @Override
   public final void remove(final DialogCore dialog) {
      DialogCore d = dialog;
      MessageRule rule = (MessageRule) ruleMap.get(d.title);
      if (rule == null) {
         return;
      }
      PriorityDialogGroup group = null;
      String elementId = null;
      // Chooses the queue by isEnabled and the group by the rule's content, the same way add
      // placed the dialog.
      KeyedSortQueue targetQueue = rule.isEnabled() ? priorityQueue : normalQueue;
      group = (PriorityDialogGroup) targetQueue
         .findElement(rule.getContent());
      if (group != null) {
         final GroupedSortQueue groupQueue = group.queue;
         final HashMap keyByElement = groupQueue.keyByElement;
         String key = (String) keyByElement.get(dialog);
         // A dialog missing from keyByElement leaves the group as it is, though an emptied group
         // is still dropped below.
         if (key != null) {
            // The list for a present key is used without a null check, so keyByElement and
            // groupsByKey must be kept in step.
            List<SortQueue2$Node> nodes = (List<SortQueue2$Node>) groupQueue.groupsByKey.get(key);
            if (nodes.size() > 0) {
               SortQueue2$Node targetNode = null;
               for (final SortQueue2$Node node : nodes) {
                  // The node is matched by equals, so the node removed is the first one in the
                  // tag's list that equals the dialog.
                  if (((Comparable) node.element).equals(dialog)) {
                     targetNode = node;
                     break;
                  }
               }
               if (targetNode != null) {
                  SortQueue2$Node preNode = targetNode.prev;
                  SortQueue2$Node nextNode = targetNode.next;
                  // Removing the first node moves the group's head to the next node; the removed
                  // node's own links are then cleared.
                  if (preNode != null) {
                     preNode.next = nextNode;
                  } else {
                     groupQueue.head = nextNode;
                  }
                  if (nextNode != null) {
                     nextNode.prev = preNode;
                  }
                  targetNode.next = targetNode.prev = null;
                  --groupQueue.size;
               }
               groupQueue.removeElement(dialog);
            } else {
               // With an empty node list, only the dialog's index entry is dropped and no node is
               // unlinked.
               keyByElement.remove(dialog);
               key = null;
            }
         }
         elementId = key;
         // Dropping the emptied group keeps the queue's size counting only groups that hold
         // dialogs.
         if (group.queue.head == null) {
            targetQueue.removeNode(group);
         }
      }
   }

   /**
    * A null group is ignored. The constant target dispatches every dialog in the group. Any other
    * target dispatches only the dialogs in that tag's node list, which are first copied into a new
    * list, so the dispatch loop does not walk groupsByKey's own list.
    */
   public static void showQueued(final PriorityDialogGroup group,
                                 final String targetName, final int action) {
      if (group == null) {
         return;
      }
      if (StringDecryptor.decrypt("", "").equals(targetName)) {
         for (final Object element : group.queue) {
            showDialog((Showable) element, action);
         }
         return;
      }
      List nodes = (List) group.queue.groupsByKey.get(targetName);
      List<Showable> dialogs;
      if (nodes != null && nodes.size() > 0) {
         dialogs = new ArrayList<>();
         for (final Object node : nodes) {
            dialogs.add((Showable) ((SortQueue2$Node) node).element);
         }
      } else {
         dialogs = null;
      }
      if (dialogs != null) {
         for (Showable dialog : dialogs) {
            showDialog(dialog, action);
         }
      }
   }

   /**
    * A null dialog is ignored. Before LMDialogManager is initialized the action code is not used,
    * and the dialog is dismissed directly; the cast means only DialogCore instances can reach that
    * branch.
    */
   public static void showDialog(final Showable showable, final int action) {
      if (showable == null) {
         return;
      }
      if (LMDialogManager.isInitialized()) {
         LMDialogManager.getInstance().dispatchAction(showable, action);
      } else {
         ((DialogCore)showable).dismiss();
      }
   }

   /**
    * A null group reports false. The constant target asks whether the group holds any dialog at
    * all; any other target asks whether that tag has a group inside it.
    */
   public static boolean hasPending(final PriorityDialogGroup group,
                                    final String targetName) {
      if (group == null) {
         return false;
      }
      if (StringDecryptor.decrypt("", "").equals(targetName)) {
         return group.queue.size > 0;
      }
      return group.containsGroup(targetName);
   }
}
