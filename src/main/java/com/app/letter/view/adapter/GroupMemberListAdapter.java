/*
 * Turns a group's members into list rows: role header rows, user rows, invite rows with check
 * marks, and an optional "@all" row on top. bindGroup stores the group, the viewer's role and a
 * handler, saves the members to the local database and calls buildItems, which picks the row kinds
 * by mode and, in search mode, regroups them with sortMembers. getView reuses or inflates a holder
 * for each row type and routes button, avatar and name clicks to onClick by view id. removeMember
 * and setAdmin call the group API with callbacks that post their results through handler, which is
 * assigned in bindGroup.
 */
package com.app.letter.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcm.live.utils.DimenUtils;
import lib.app.core.account.UserManager;
import lib.app.core.follow.FollowApi;
import com.app.letter.data.Gender;
import lib.app.letter.db.LetterDbManager;
import lib.app.letter.group.GroupManager;
import lib.app.letter.ui.callback.FollowResultCallback;
import lib.app.letter.ui.callback.MemberManageListener;
import lib.app.letter.ui.listener.GroupAtMemberHost;
import lib.app.letter.ui.listener.InviteEmptyListener;
import lib.app.os.thread.HandlerUtil;
import lib.app.stat.StatReporter;
import lib.app.storage.TempStorage;
import com.app.live.activity.dialog.BaseDialog;
import base.helper.text.builder.StringBuilders;

import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.activity.GroupAtMemberActivity;
import com.app.letter.view.activity.GroupMemeberListActivity;
import com.app.letter.view.chat.LetterChatAct;
import com.app.live.uicommon.R;
import com.app.user.BaseAnchorAct;
import com.app.user.adapter.FollowAdapter;
import com.app.user.dialog.DialogUtils$34;
import com.app.user.dialog.DialogUtils$35;
import com.app.user.dialog.DialogUtils$36;
import com.app.user.view.RoundImageView;
import com.app.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 群成员的整组列表adapter
 * 
 */
public class GroupMemberListAdapter extends BaseAdapter implements
		OnClickListener 
{
	/**
	 * Row type codes. TYPE_HOST, TYPE_ADMIN and TYPE_MEMBER are header rows with null data;
	 * TYPE_USER and TYPE_INVITE_MEMBER carry a UserInfo; TYPE_AT_ALL carries an Integer count. The
	 * same numbers are also used as values of mode.
	 */
	private static final int TYPE_HOST = 3;
	private static final int TYPE_ADMIN = 4;
	public static final int TYPE_USER = 2;
	private static final int TYPE_SEARCH = 1;
	private static final int TYPE_INVITE_MEMBER = 7;
	public static final int TYPE_AT_ALL = 6;
	public static final int TYPE_MEMBER = 5; // 成员

	/**
	 * Rows in display order; getView reads type and data from items.get(position), and
	 * ListItem.equals decides what contains and remove match.
	 */
	public List<ListItem> items = new ArrayList<ListItem>();
	public Context context;
	// 自己在群中的角色
	public int myRole;
	public GroupDetailBo groupDetail;
	// 模式
	public int mode = TYPE_SEARCH;
	/**
	 * Invite selection shared with the list the caller passes in; onClick creates it when null,
	 * and matching relies on UserInfo.equals.
	 */
	public ArrayList<UserInfo> selectedMembers;
	/**
	 * Assigned in bindGroup; the API callbacks post their results onto it.
	 */
	public Handler handler;
	
	/**
	 * Must be an InviteEmptyListener, since buildItems casts it to reach the activity's
	 * empty-state views.
	 */
	public EmptyStateListener emptyListener;
	/**
	 * Must be a GroupAtMemberHost, since the at-mode click handlers cast it to reach the activity.
	 */
	public AtMemberHost host;
	
	public GroupMemberListAdapter(Context context, int mode,ArrayList<UserInfo> usersSelected) {
		this.context = context;
		this.selectedMembers = usersSelected;
	}

	/**
	 * Static entry points that forward to removeMember and sortMembers on the given adapter.
	 */
	public static void doRemoveMember(GroupMemberListAdapter adapter, UserInfo user) {
		adapter.removeMember(user);
	}

	public static void doSortMembers(GroupMemberListAdapter adapter) {
		adapter.sortMembers();
	}

	/**
	 * The requested role is one below the current one: a member with role 2 asks for 1, an admin
	 * with role 1 asks for 0. SetAdminRunnable treats target 1 as "admin added" and any other
	 * value as removal. Needs groupDetail with an owner.
	 */
	public final void setAdmin(UserInfo user) {
		int requestRole = user.role - 1;
		GroupManager.INSTANCE.api.setMemberRole(groupDetail.getOwner().userId, user.userId, requestRole, new SetAdminCallback(this, requestRole, user));
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {

		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * 最终显示
	 * 
	 * @param position
	 * @param convertView
	 * @param parent
	 * @return
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each case reuses convertView only when its tag is that case's holder type; otherwise it
		// inflates a fresh layout and tags it.
		switch (items.get(position).type) {
		case TYPE_ADMIN:
		case TYPE_HOST:
		case TYPE_MEMBER: {
			ListItem listItem = items.get(position);
			RoleHolder holder = null;
			if (convertView != null && convertView.getTag() instanceof RoleHolder) {
				holder = (RoleHolder) convertView.getTag();
			} else {
				holder = new RoleHolder();
				convertView = LayoutInflater.from(context).inflate(R.layout.item_group_member_role, null);
				holder.roleText = (TextView) convertView.findViewById(R.id.layout_member_role_txt);
				convertView.setTag(holder);
			}
			// A null groupDetail falls back to the plain group labels.
			boolean isKingdom = (groupDetail != null && groupDetail.isKingdom());
			switch (listItem.type) {
			case TYPE_HOST:
				holder.roleText.setText(isKingdom ? R.string.kingdom_master : R.string.group_master);
				break;
			case TYPE_ADMIN:
				holder.roleText.setText(isKingdom ? R.string.kingdom_admin : R.string.group_admin);
				break;
			case TYPE_MEMBER:
				holder.roleText.setText(isKingdom ? R.string.kingdom_invite_member : R.string.group_member);
				break;
			}
		}
			break;
		case TYPE_USER: {
			// 给布局加折线
			boolean bline;
			// The divider shows only when the next row is also a user row. Example: [HOST, USER a,
			// ADMIN, USER b, USER c] gives a no line, b a line, c no line.
			if ((position == items.size() - 1) || items.get(position + 1).type != TYPE_USER) {
				bline = false;
			} else {
				bline = true;
			}
			ListItem listItem = items.get(position);
			MemberHolder holder = null;
			UserInfo user;
			if (convertView != null && convertView.getTag() instanceof MemberHolder) {
				holder = (MemberHolder) convertView.getTag();
			} else {
				holder = new MemberHolder();
				convertView = LayoutInflater.from(context).inflate(R.layout.item_group_member_user, null);
				holder.username = (TextView) convertView.findViewById(R.id.layout_member_username);
				holder.avatar = (RoundImageView) convertView.findViewById(R.id.layout_member_user_avater);
				holder.setButton = (ImageView) convertView.findViewById(R.id.img_member_user_set);
				holder.followButton = (ImageView) convertView.findViewById(R.id.img_member_user_follow);
				holder.level = (ImageView) convertView.findViewById(R.id.layout_member_level);
				holder.line = convertView.findViewById(R.id.line_member_user);
				holder.gender = (ImageView) convertView.findViewById(R.id.layout_member_gender);
				holder.masterIcon = (ImageView) convertView.findViewById(R.id.layout_member_user_icon);
				holder.unionContainer = (LinearLayout) convertView.findViewById(R.id.ll_member_main_container);
				holder.unionIcon = (RoundImageView) convertView.findViewById(R.id.img_member_main_icon);
				holder.unionIcon.setBorder(1, Color.parseColor("#FFD59E"));
				holder.unionName = (TextView) convertView.findViewById(R.id.txt_member_main_name);
				holder.root = convertView;
				convertView.setTag(holder);
			}
			user = (UserInfo) listItem.data;

			// 选择@成员时不显示关注和管理
			if (mode == 2) {
				holder.username.setText(user.nickname);
				holder.avatar.setVirefiedImg(user.verifiedImg);
				holder.avatar.displayImage(user.avatarUrl, R.drawable.default_icon);
				holder.avatar.setTag(user.userId);
				holder.avatar.setVerifiedSize(DimenUtils.dpToPx(16.0f), DimenUtils.dpToPx(16.0f));
				holder.username.setTag(user.userId);
				StringBuilders.limitWidth(220.0f, DimenUtils.getScreenWidth(), holder.username);
				UserUtils.setUserLevel(holder.level, user.level);
				
				String unionName = user.unionName;
	            String unionIconUrl = user.unionIcon;
	            if (TextUtils.isEmpty(unionName)) {
	                holder.unionContainer.setVisibility(View.GONE);
	            } else {
	                holder.unionContainer.setVisibility(View.VISIBLE);
	                holder.unionName.setText(unionName);
	                holder.unionIcon.loadImage(unionIconUrl, R.drawable.default_icon);
	            }
				
				int gender = user.gender;
				if (gender == Gender.MALE) {
					holder.gender.setVisibility(View.VISIBLE);
					holder.gender.setImageResource(R.drawable.ic_dialog_male);
				} else if (gender == Gender.FEMALE) {
					holder.gender.setVisibility(View.VISIBLE);
					holder.gender.setImageResource(R.drawable.ic_dialog_female);
				} else {
					holder.gender.setVisibility(View.GONE);
				}
				if (user.role == GroupDetailBo.ROLE_MASTER) {
					holder.masterIcon.setVisibility(View.VISIBLE);
				} else {
					holder.masterIcon.setVisibility(View.GONE);
				}
				if (!bline) {
					holder.line.setVisibility(View.GONE);
				} else {
					holder.line.setVisibility(View.VISIBLE);
				}
				
				holder.setButton.setVisibility(View.GONE);
				holder.followButton.setVisibility(View.GONE);
				
				holder.root.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Stores the chosen user on the host activity, then closes it.
						GroupAtMemberActivity activity = ((GroupAtMemberHost) host).activity;
						activity.selectedUser = user;
						activity.finish();
					}
				});
				break;
			}

			holder.username.setText(user.nickname);
			holder.avatar.setVirefiedImg(user.verifiedImg);
			holder.avatar.displayImage(user.avatarUrl, R.drawable.default_icon);
			holder.avatar.setTag(user.userId);
			holder.avatar.setVerifiedSize(DimenUtils.dpToPx(16.0f), DimenUtils.dpToPx(16.0f));
			holder.username.setTag(user.userId);
			// Avatar and name carry the userId as tag; onClick opens that user's profile.
			holder.avatar.setOnClickListener(this);
			holder.username.setOnClickListener(this);
			StringBuilders.limitWidth(220.0f, DimenUtils.getScreenWidth(), holder.username);
			UserUtils.setUserLevel(holder.level, user.level);

			String unionName = user.unionName;
            String unionIconUrl = user.unionIcon;
            if (TextUtils.isEmpty(unionName)) {
                holder.unionContainer.setVisibility(View.GONE);
            } else {
                holder.unionContainer.setVisibility(View.VISIBLE);
                holder.unionName.setText(unionName);
                holder.unionIcon.loadImage(unionIconUrl, R.drawable.default_icon);
            }
            
			int gender = user.gender;
			if (gender == Gender.MALE) {
				holder.gender.setVisibility(View.VISIBLE);
				holder.gender.setImageResource(R.drawable.ic_dialog_male);
			} else if (gender == Gender.FEMALE) {
				holder.gender.setVisibility(View.VISIBLE);
				holder.gender.setImageResource(R.drawable.ic_dialog_female);
			} else {
				holder.gender.setVisibility(View.GONE);
			}
			// Same two followStatus codes that onClick treats as "open chat" instead of "follow",
			// so the icon matches what a tap will do.
			if (user.followStatus == 50001 || user.followStatus == 50008) {
				holder.followButton.setImageResource(R.drawable.red_message);
			} else {
				holder.followButton.setImageResource(R.drawable.follow);
			}
			if (user.role == GroupDetailBo.ROLE_MASTER) {
				holder.masterIcon.setVisibility(View.VISIBLE);
			} else {
				holder.masterIcon.setVisibility(View.GONE);
			}
			if (!bline) {
				holder.line.setVisibility(View.GONE);
			} else {
				holder.line.setVisibility(View.VISIBLE);
			}
			// The viewer's own row never shows the manage or follow buttons.
			if (user.userId.equals(UserManager.instance.getUid())) {
				holder.setButton.setVisibility(View.GONE);
				holder.followButton.setVisibility(View.GONE);
			} else {
				// Example: an admin (myRole 1) sees the manage button on a member (role 2) but not
				// on another admin (role 1); the follow button shows for everyone else in both
				// branches.
				if (myRole < user.role && myRole >= 0) {
					holder.setButton.setTag(user);
					holder.setButton.setOnClickListener(this);
					holder.followButton.setTag(user);
					holder.followButton.setOnClickListener(this);
					holder.followButton.setVisibility(View.VISIBLE);
					holder.setButton.setVisibility(View.VISIBLE);
				} else {
					holder.followButton.setTag(user);
					holder.setButton.setVisibility(View.GONE);
					holder.followButton.setVisibility(View.VISIBLE);
					holder.followButton.setOnClickListener(this);
				}
			}
		}
			break;
		case TYPE_AT_ALL:
		    ListItem item = items.get(position);
		    AtAllHolder holder = null;
		    if (convertView != null && convertView.getTag() instanceof AtAllHolder) {
		        holder = (AtAllHolder) convertView.getTag();
		    } else {
		        holder = new AtAllHolder();
		        convertView = LayoutInflater.from(context).inflate(R.layout.item_group_atall, null);
		        holder.title = (TextView) convertView.findViewById(R.id.layout_atall_number);
		        convertView.setTag(holder);
		    }
		    
		    // The count comes from addAtAllEntry; at zero or less the row shows but does nothing
		    // on tap.
		    int remain = (Integer) item.data;
		    holder.title.setText(context.getString(R.string.at_all_last, remain + ""));
		    
		    if (remain > 0) {
		        convertView.setClickable(true);
		        convertView.setOnClickListener(new OnClickListener() {
		            @Override
		            public void onClick(View v) {
		                // A pseudo-user with userId "-1" and the localized "all" name stands for
		                // mentioning everyone.
		                UserInfo userInfo = new UserInfo();
		                userInfo.userId = "-1";
		                userInfo.nickname = context.getString(R.string.all);
		                GroupAtMemberActivity activity = ((GroupAtMemberHost) host).activity;
		                activity.selectedUser = userInfo;
		                activity.finish();
		            }
		        });
		    } else {
		        convertView.setClickable(false);
		        convertView.setOnClickListener(null);
		    }
			break;
		case TYPE_INVITE_MEMBER:
			UserInfo user = (UserInfo) items.get(position).data;
			InviteHolder holder1 ;

			// Any non-null convertView is taken as an invite row; in the invite modes buildItems
			// produces only invite rows.
			if (convertView == null){
				convertView = LayoutInflater.from(context).inflate(R.layout.invite_member_list, null) ;
				holder1 = new InviteHolder() ;
				holder1.avatar = (RoundImageView) convertView.findViewById(R.id.group_invite_avater) ;
				holder1.gender = (ImageView) convertView.findViewById(R.id.group_invite_gender) ;
				holder1.checkIn = (ImageView) convertView.findViewById(R.id.member_check_in) ;
				holder1.nickname = (TextView) convertView.findViewById(R.id.group_invite_nickname) ;
				holder1.level = (ImageView) convertView.findViewById(R.id.group_invite_level) ;
				convertView.setTag(holder1);
			}else {
				holder1 = (InviteHolder) convertView.getTag() ;
			}

			holder1.avatar.displayImage(user.avatarUrl, R.drawable.default_icon) ;
			holder1.avatar.setVirefiedImg(user.verifiedImg) ;
			StringBuilders.limitWidth(174.0f, DimenUtils.getScreenWidth(), holder1.nickname);
			holder1.nickname.setText(user.nickname) ;
			holder1.avatar.setTag(user.userId) ;
			holder1.nickname.setTag(user.userId) ;
			UserUtils.setUserLevel(holder1.level, user.level) ;
			int sex = user.gender;
			if (sex == Gender.MALE) {
				holder1.gender.setVisibility(View.VISIBLE);
				holder1.gender.setImageResource(R.drawable.ic_dialog_male);
			} else if (sex == Gender.FEMALE) {
				holder1.gender.setVisibility(View.VISIBLE);
				holder1.gender.setImageResource(R.drawable.ic_dialog_female);
			} else {
				holder1.gender.setVisibility(View.GONE);
			}
			
			holder1.avatar.setOnClickListener(this);
			holder1.nickname.setOnClickListener(this);
			
			holder1.checkIn.setTag(user) ;
			// The check mark mirrors membership in selectedMembers, so toggling in onClick and
			// then notifying redraws it.
			if (selectedMembers != null && selectedMembers.contains(user)){
				holder1.checkIn.setImageResource(R.drawable.group_select);
			}else {
				holder1.checkIn.setImageResource(R.drawable.group_unselect);
			}
			holder1.checkIn.setOnClickListener(this);
			break;
		}

		return convertView;
	}

	/**
	 * 点击处理
	 * 
	 * @param view
	 */
	@Override
	public void onClick(final View view) {
		// Dispatches on the clicked view's id; each row view stored the user or userId it needs in
		// its tag during getView.
		final int id = view.getId();
		if (id == R.id.img_member_user_set) {
			final UserInfo user = (UserInfo) view.getTag();
			Activity activity = (Activity) context;
			int role = myRole;
			int userRole = user.role;
			// MemberManageListener gets the adapter and user so the dialog's admin and delete
			// actions can reach setAdmin and removeMember.
			MemberManageListener listener = new MemberManageListener(this, user);
			BaseDialog dialog = new BaseDialog(activity, R.style.PhoneEmailDialog);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialog_group_member);
			Window window = dialog.getWindow();
			WindowManager.LayoutParams attributes = window.getAttributes();
			// Places the dialog as a full-width sheet pinned to the bottom of the screen.
			window.setGravity(Gravity.BOTTOM);
			attributes.x = 0;
			attributes.y = 0;
			attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
			attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
			window.setAttributes(attributes);
			TextView adminView = (TextView) dialog.findViewById(R.id.manage_admin);
			TextView deleteView = (TextView) dialog.findViewById(R.id.manage_delete);
			LinearLayout cancelLayout = (LinearLayout) dialog.findViewById(R.id.manage_cancel);
			// 管理员不能设置管理员
			if (role == 1) {
				adminView.setVisibility(View.GONE);
			}
			// The toggle's label depends on the target: an admin shows "unset admin", anyone else
			// shows "set admin".
			if (userRole == 1) {
				adminView.setText(R.string.group_unset_admin);
			} else {
				adminView.setText(R.string.group_set_admin);
			}
			adminView.setOnClickListener(new DialogUtils$34(listener, dialog));
			deleteView.setOnClickListener(new DialogUtils$35(listener, dialog));
			cancelLayout.setOnClickListener(new DialogUtils$36(dialog));
			dialog.show();
		} else if (id == R.id.img_member_user_follow) {
			// Needs the owner id for the stats call, so without it the tap is ignored.
			if (groupDetail == null || groupDetail.getOwner() == null) {
				return;
			}
			UserInfo user2 = (UserInfo) view.getTag();
			if (user2.followStatus == 50001 || user2.followStatus == 50008) {
				LetterChatAct.launch((Activity) context, 101, user2, 3, false);
				StatReporter.reportMemberAction(groupDetail.getOwner().userId, user2.userId, groupDetail.type, 4, 2);
			} else {
				// isTypeOne reads the current follow state and setFollow asks for the opposite;
				// FollowResultCallback receives the outcome for this user.
				boolean isFollow = FollowAdapter.isTypeOne(user2.followStatus);
				FollowApi.setFollow(user2.userId, !isFollow, new FollowResultCallback(this, user2));
				StatReporter.reportMemberAction(groupDetail.getOwner().userId, user2.userId, groupDetail.type, 3, 2);
			}
		} else if (id == R.id.layout_member_username
				|| id == R.id.layout_member_user_avater) {
			String useridString = (String) view.getTag();
			// Tapping one's own name or avatar opens nothing; stats are reported only when the
			// group is known.
			if ((useridString).equals(UserManager.instance.getUid())) {
				return;
			}
			BaseAnchorAct
					.launch(context, useridString, null, 0, true);
			// 统计
			if (groupDetail != null && groupDetail.getOwner() != null) {
				StatReporter.reportMemberAction(groupDetail.getOwner().userId, useridString, groupDetail.type, 5, 2);
			}
		} else if (id == R.id.member_check_in) {
			UserInfo info = (UserInfo) view.getTag();
			// Toggles the user in or out of the selection, then notifies so the check marks
			// redraw.
			if (selectedMembers == null) {
				selectedMembers = new ArrayList<UserInfo>();
			}
			if (selectedMembers.contains(info)){
				selectedMembers.remove(info) ;
			}else {
				selectedMembers.add(info) ;
			}
			notifyDataSetChanged();
		}
	}

	/**
	 * 移除群成员
	 * 
	 * @param user
	 */
	public final void removeMember(UserInfo user) {
		// Needs groupDetail with an owner. On success RemoveMemberCallback posts
		// RemoveMemberRunnable, which updates rows, cache and counts.
		GroupManager.INSTANCE.api.removeMember(groupDetail.getOwner().userId, user.userId,
				new RemoveMemberCallback(this, user));
	}

	/**
	 * 对群成员进行排序
	 */
	public final void sortMembers() {
		// Rebuilds items in three passes: master rows, then role 1, then role 2. Old header rows
		// (null data) are dropped and, in TYPE_SEARCH mode only, re-added once before each
		// non-empty group; every master row gets its own host header. Example: [ADMIN, USER a(1),
		// MEMBER, USER b(2), HOST, USER c(master)] becomes [HOST, USER c, ADMIN, USER a, MEMBER,
		// USER b]. Rows whose role is none of these are dropped. Each non-null data is cast to
		// UserInfo, so this must run while no "@all" row (Integer data) is present.
		List<ListItem> newList = new ArrayList<ListItem>();
		boolean newItem = false;
		for (int i=0;i<items.size();i++) {
			if (items.get(i).data != null
					&& (((UserInfo) items.get(i).data).role == GroupDetailBo.ROLE_MASTER)) {
				if (mode == TYPE_SEARCH) {
					newList.add(new ListItem(TYPE_HOST, null));
				}
				newList.add(items.get(i));
			}
		}
		for (int i=0;i<items.size();i++) {
			if (items.get(i).data != null
					&& (((UserInfo) items.get(i).data).role == 1)) {
				if (!newItem && mode == TYPE_SEARCH) {
					newList.add(new ListItem(TYPE_ADMIN, null));
				}
				newList.add(items.get(i));
				newItem = true;
			}
		}
		newItem = false;
		for (int i=0;i<items.size();i++) {
			if (items.get(i).data != null
					&& (((UserInfo) items.get(i).data).role == 2)) {
				if (!newItem && mode == TYPE_SEARCH) {
					newList.add(new ListItem(TYPE_MEMBER, null));
				}
				newList.add(items.get(i));
				newItem = true;
			}
		}
		// Replaces the rows in place without notifying; callers such as buildItems notify
		// afterwards.
		items.clear();
		items.addAll(newList);
	}

	/**
	 * 绑定群数据
	 * 
	 * @param group
	 */
	public void bindGroup(GroupDetailBo group) {
		// The viewer's role comes from the group detail, and the handler is taken here for the API
		// callbacks to post to.
		this.groupDetail = group;
		myRole = group.role;
		handler = HandlerUtil.getHandler(context);
		List<UserInfo> users = group.members;
		// The cast requires the group's members list to be an ArrayList.
		LetterDbManager.getInstance().memberDao.saveMembers(
				(ArrayList<UserInfo>) users, false);
		buildItems(users);
	}

	/**
	 * 生成列表数据
	 * 
	 * @param list
	 */
	public void buildItems(List<UserInfo> list) {
		// Every call starts from an empty row list, then notifies once at the end.
		items.clear();
		String s = "mType==========" + mode;

		// Headers are first added by adjacency (a new admin or member header whenever the previous
		// user's role differs), then sortMembers regroups everything, so unsorted input still ends
		// up with one header per role.
		if (mode == TYPE_SEARCH) {
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).role == GroupDetailBo.ROLE_MASTER) {
					items.add(new ListItem(TYPE_HOST, null));
					items.add(new ListItem(TYPE_USER, list.get(i)));
				} else if (list.get(i).role == 1) {
					if (i >= 1 && list.get(i - 1).role == 1) {
						items.add(new ListItem(TYPE_USER, list.get(i)));
					} else {
						items.add(new ListItem(TYPE_ADMIN, null));
						items.add(new ListItem(TYPE_USER, list.get(i)));
					}
				} else if (list.get(i).role == 2) {
					if (i >= 1 && list.get(i - 1).role == 2) {
						items.add(new ListItem(TYPE_USER, list.get(i)));
					} else {
						items.add(new ListItem(TYPE_MEMBER, null));
						items.add(new ListItem(TYPE_USER, list.get(i)));
					}
				}
			}
			sortMembers();
		} else if (mode == TYPE_ADMIN || mode == TYPE_MEMBER) {
			for (int i=0;i<list.size();i++) {
				if (groupDetail.getOwnerUid().equals(list.get(i).uid)) { // 排除群主
					continue;
				}
				if (list.get(i).uid.equals(UserManager.instance.getUid())) { // 排除当前登录用户
					continue;
				}
				items.add(new ListItem(TYPE_INVITE_MEMBER, list.get(i)));
			}
			if (items.size() == 0) {
				if (emptyListener != null) {
					InviteEmptyListener emptyState = (InviteEmptyListener) emptyListener;
					emptyState.activity.emptyLayout.setVisibility(View.VISIBLE);
					emptyState.activity.emptyImage.loadAsset("blankpages_norecord_img.webp");
					emptyState.activity.emptyText.setText(R.string.no_content);
					emptyState.activity.listView.setVisibility(View.GONE);
					emptyState.activity.confirmView.setVisibility(View.GONE);
				}
			}
		} else {
			// The viewer's own row is left out unless the context is a GroupMemeberListActivity.
			for (UserInfo user : list) {
				if (!(user.userId).equals(UserManager.instance.getUid())
						|| context instanceof GroupMemeberListActivity) {
					items.add(new ListItem(TYPE_USER, user));
				}
			}
		}
		notifyDataSetChanged();
	}
	
	/**
	 * ListItem.equals compares non-user rows by type alone, so a second call finds the existing
	 * row and only refreshes.
	 */
	public void addAtAllEntry() {
	    if (items.contains(new ListItem(TYPE_AT_ALL, null))) {
	        notifyDataSetChanged();
	        return;
	    }
	    
	    if (groupDetail == null) {
	        notifyDataSetChanged();
	        return;
	    }
	    
	    // The stored "@all" count is reset once more than 86400000 ms (24 hours) have passed since
	    // its last reset for this group and user.
	    long timeLasted = TempStorage.getInstance(context).getLastResetTime(groupDetail.getOwner().userId, UserManager.instance.getUid());
	    if (System.currentTimeMillis() - timeLasted > 86400000L) {
	        TempStorage.getInstance(context).resetCount(groupDetail.getOwner().userId, UserManager.instance.getUid());
	    }
	    
	    int count = TempStorage.getInstance(context).getAtAllCount(groupDetail.getOwner().userId, UserManager.instance.getUid());
        // Inserted at position 0 so the "@all" row sits above every member row.
        items.add(0, new ListItem(TYPE_AT_ALL, count));
        notifyDataSetChanged();
	}
	
	/**
	 * 表示布局与显示内容
	 */
	public static class ListItem {
		public int type; // 布局类型
		public Object data;

		public ListItem(int type, Object data) {
			this.type = type;
			this.data = data;
		}

		/**
		 * Non-user rows are equal when their types match; user rows compare their UserInfo with
		 * UserInfo.equals. contains and remove on items depend on this.
		 */
		@Override
		public boolean equals(Object o) {
			ListItem item = (ListItem) o;
			if (type != TYPE_USER) {
				return type == item.type;
			} else {
				UserInfo user1 = (UserInfo) this.data;
				UserInfo user2 = (UserInfo) item.data;
				return user1.equals(user2);
			}
		}
	}

	/**
	 * 列表项
	 * 
	 */
	public static class MemberHolder {

		public View root;
		public ImageView level;
		public TextView username;
		public RoundImageView avatar;
		public ImageView setButton;
		public ImageView followButton;
		public ImageView gender;
		public View line;
		public ImageView masterIcon;

		// 公会信息
		public LinearLayout unionContainer;
		public RoundImageView unionIcon;
		public TextView unionName;
	}
	
	public static class AtAllHolder {
		public TextView title;
	}
	
	public static class RoleHolder {
	    public TextView roleText;
	}
	
	public static class InviteHolder {
		public RoundImageView avatar ;
		public ImageView gender ;
		public ImageView checkIn ;
		public TextView nickname ;
		public ImageView level ;

	}

	/**
	 * The adapter casts implementations to GroupAtMemberHost and InviteEmptyListener to reach
	 * their activities.
	 */
	public static interface AtMemberHost {
	}
	
	public static interface EmptyStateListener {
	}
}
