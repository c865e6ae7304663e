package com.app.letter.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.ToastUtils;
import com.app.letter.Presenter.GroupPresenter;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.BO.GroupTagInfo;
import com.app.letter.view.chat.GroupTagUtil;
import com.app.letter.view.chat.TagGroup;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.fra.EmptyFraStub;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;

import de.greenrobot.event.EventBus;

import app.live.net.SessionApiMessage;

import java.util.ArrayList;
import java.util.List;

public class GroupTagAct extends BaseActivity implements View.OnClickListener {

	public static final String EXTRA_GROUP_DETAIL = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

	private static final int MSG_CHANGE_GROUP_DETAIL = 201;
	private static final int MSG_GET_GROUP_TAG_INFO = 202;

	public GroupDetailBo groupDetail;

	public ExpandableListView tagListView;
	public View progressView;

	public List<TagGroup> tagGroups = null;
	public GroupTagExpandableAdapter adapter;

	public List<GroupTagInfo> originalTags;

	public final GroupTagExpandableAdapter.IGroupTagCallBack tagCallBack = new GroupTagExpandableAdapter.IGroupTagCallBack() {
		@Override
		public void groupTagChoose(List<GroupTagInfo> selectInfos) {
			//如果tag标签没有变化，就直接退出
			List<GroupTagInfo> srcTags = groupDetail.tags;
			if ((srcTags == null || srcTags.size() == 0) && (selectInfos == null || selectInfos.size() == 0)) {
				return;
			}

			if (srcTags != null && selectInfos != null && srcTags.size() > 0 && srcTags.size() == selectInfos.size()) {
				boolean changed = false;
				for (int i = 0; i < srcTags.size(); i++) {
					GroupTagInfo t1 = srcTags.get(i);
					GroupTagInfo t2 = selectInfos.get(i);
					if (t1.id != t2.id) {
						changed = true;
						break;
					}
				}
				if (!changed) {
					return;
				}
			}

			showProgress();
			originalTags = groupDetail.tags;
			groupDetail.tags = selectInfos;
			GroupPresenter.getInstance().updateGroupDetail(groupDetail, null, new ResultCallback() {
				@Override
				public void onResult(int resultCode, Object result) {
					if (destroyed) {
						return;
					}
					Message msg = handler.obtainMessage(MSG_CHANGE_GROUP_DETAIL);
					msg.arg1 = resultCode;
					msg.obj = result;
					handler.sendMessage(msg);
				}
			});

		}
	};

	public final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (destroyed) {
				return;
			}
			switch (msg.what) {
				case MSG_CHANGE_GROUP_DETAIL:
					if (msg.arg1 != 1) {
						groupDetail.tags = originalTags;
						ToastUtils.showToastResId(GroupTagAct.this, R.string.group_tag_update_fail, Toast.LENGTH_LONG);
					}
					EventBus.getDefault().post(new EmptyFraStub());
					hideProgress();
					progressView.setVisibility(View.GONE);
					onBackPressed();
					break;
				case MSG_GET_GROUP_TAG_INFO:
					if (msg.arg1 == 1 && msg.obj != null && msg.obj instanceof List) {
						tagGroups = (List) msg.obj;
						GroupTagUtil.allGroups = tagGroups;
						if (groupDetail != null && groupDetail.tags != null) {
							markSelectedTags(tagGroups, groupDetail.tags);
						}
						adapter = new GroupTagExpandableAdapter(GroupTagAct.this, groupDetail, tagGroups);
						adapter.setIGroupTagCallBack(tagCallBack);
						tagListView.setAdapter(adapter);
						if (tagGroups != null) {
							for (int i = 0; i < tagGroups.size(); i++) {
								GroupTagInfo tagInfo = tagGroups.get(i).tagInfo;
								if (tagInfo != null && tagInfo.selected) {
									tagListView.expandGroup(i);
									break;
								}
							}
						}
					}
					hideProgress();
					progressView.setVisibility(View.GONE);
					break;
			}
		}
	};

	@Override
	public final void onCreate(Bundle state) {
		super.onCreate(state);
		setContentView(R.layout.act_group_tag);
		groupDetail = getIntent().getParcelableExtra(EXTRA_GROUP_DETAIL);
		View title = findViewById(R.id.title);
		findViewById(R.id.left_area).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.title_text).setVisibility(View.GONE);
		LMTextView tvTitleLeft = (LMTextView) findViewById(R.id.title_left);
		tvTitleLeft.setAppText(R.string.action_group_tag);
		tvTitleLeft.setVisibility(View.VISIBLE);
		LMTextView tvRight = (LMTextView) findViewById(R.id.title_right);
		tvRight.setVisibility(View.GONE);
		findViewById(R.id.root).setClickable(false);

		tagListView = (ExpandableListView) findViewById(R.id.group_tag_list);
		tagListView.setChildIndicator(null);

		progressView = findViewById(R.id.progress_wait);
		progressView.setVisibility(View.VISIBLE);

		GroupPresenter.getInstance();
		ResultCallback callback = new ResultCallback() {
			@Override
			public void onResult(int resultCode, Object result) {
				if (destroyed) {
					return;
				}
				Message msg = handler.obtainMessage(MSG_GET_GROUP_TAG_INFO);
				msg.arg1 = resultCode;
				msg.obj = result;
				handler.sendMessage(msg);
			}
		};
		// kind 11 of the session requests is the group tag list (a list of TagGroup, each a tag with its children)
		SessionManager$BaseSessionHttpMsg2 request = new SessionApiMessage(false, 11);
		request.setCallback(callback);
		request.addSignature();
		request.build();
		HttpClient.getInstance().sendRequest(request);
	}

	@Override
	public void onClick(View v) {
	}

	public static class ViewHolder {
		@SuppressWarnings("unchecked")
		public static <T extends View> T get(View view, int id) {
			SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
			if (viewHolder == null) {
				viewHolder = new SparseArray<>();
				view.setTag(viewHolder);
			}
			View childView = viewHolder.get(id);
			if (childView == null) {
				childView = view.findViewById(id);
				viewHolder.put(id, childView);
			}
			return (T) childView;
		}

	}

	public static class GroupTagExpandableAdapter extends BaseExpandableListAdapter implements View.OnClickListener {

		/**
		 * 从Activity传进来的数据
		 */
		private List<TagGroup> mGroupTagExpandableInfos;

		private Context mContext;

		private GroupDetailBo mGroupDetailBo;

		//回调接口
		public IGroupTagCallBack mIGroupTagCallBack;

		public GroupTagExpandableAdapter(Context context, GroupDetailBo goupDetailBo, List<TagGroup> dataInfos) {
			mContext = context;
			mGroupDetailBo = goupDetailBo;
			mGroupTagExpandableInfos = dataInfos;
		}

		/**
		 * Gets the data associated with the given group.
		 *
		 * @param groupPosition The position of the group. group counting from 0 to
		 *                      {@link #getGroupCount()} - 1.
		 * @return The data associated with the group.
		 */
		@Override
		public Object getGroup(int groupPosition) {
			return mGroupTagExpandableInfos.get(groupPosition);
		}

		/**
		 * Gets the data associated with the given child within the given group.
		 *
		 * @param groupPosition The position of the group that contains the child.
		 * @param childPosition The position of the child within the group for which
		 *                      the data is required.
		 * @return The data associated with the child.
		 */
		@Override
		public Object getChild(int groupPosition, int childPosition) {
			TagGroup group = mGroupTagExpandableInfos.get(groupPosition);
			if (group != null && group.children != null) {
				return group.children.get(childPosition);
			}
			return null;
		}

		/**
		 * Gets the ID for the group at the given position. This group ID must be
		 * unique across groups. The combined ID (see
		 * {@link #getCombinedGroupId(long)}) must be unique across ALL items
		 * (groups and all children).
		 *
		 * @param groupPosition The position of the group for which the ID is wanted.
		 * @return The ID associated with the group.
		 */
		@Override
		public long getGroupId(int groupPosition) {
			TagGroup groupTagExpandableInfo = mGroupTagExpandableInfos.get(groupPosition);
			if (groupTagExpandableInfo != null && groupTagExpandableInfo.tagInfo != null && !TextUtils.isEmpty(groupTagExpandableInfo.tagInfo.name)) {
				return groupTagExpandableInfo.tagInfo.name.hashCode();
			} else {
				return mGroupTagExpandableInfos.get(groupPosition).tagInfo.hashCode();
			}
		}

		/**
		 * Gets the ID for the given child within the given group. This ID must be
		 * unique across all children within the group. The combined ID (see
		 * {@link #getCombinedChildId(long, long)}) must be unique across ALL items
		 * (groups and all children).
		 *
		 * @param groupPosition The position of the group that contains the child.
		 * @param childPosition The position of the child within the group for which
		 *                      the ID is wanted.
		 * @return The ID associated with the child.
		 */
		@Override
		public long getChildId(int groupPosition, int childPosition) {
			GroupTagInfo childTagInfo = mGroupTagExpandableInfos.get(groupPosition).children.get(childPosition);
			if (childTagInfo != null && !TextUtils.isEmpty(childTagInfo.name)) {
				return childTagInfo.name.hashCode();
			}
			return 0;
		}

		/**
		 * Indicates whether the child and group IDs are stable across changes to
		 * the underlying data.
		 *
		 * @return Whether or not the same ID always refers to the same object.
		 * @see Adapter#hasStableIds()
		 */
		@Override
		public boolean hasStableIds() {
			return false;
		}

		/**
		 * Gets a View that displays the given group. This View is only for the
		 * group--the Views for the group's children will be fetched using
		 * {@link #getChildView(int, int, boolean, View, ViewGroup)}.
		 *
		 * @param groupPosition The position of the group for which the View is
		 *                      returned.
		 * @param isExpanded    Whether the group is expanded or collapsed.
		 * @param convertView   The old View to reuse, if possible. You should check
		 *                      that this View is non-null and of an appropriate type before
		 *                      using. If it is not possible to convert this View to display
		 *                      the correct data, this method can create a new View.
		 * @param parent        The parent that this View will eventually be attached to
		 * @return The View corresponding to the group at the specified position.
		 */
		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.group_tag_item_parent, null);
			}
			TagGroup groupTagExpandableInfo = mGroupTagExpandableInfos.get(groupPosition);
			TextView tvName = ViewHolder.get(convertView, R.id.group_tag_parent_name);
			tvName.setText(groupTagExpandableInfo.tagInfo.name);
			BaseImageView iconImg = ViewHolder.get(convertView, R.id.group_tag_parent_icon);
			setParentGroupIndicator(iconImg, isExpanded);
			return convertView;
		}

		/**
		 * Gets a View that displays the data for the given child within the given
		 * group.
		 *
		 * @param groupPosition The position of the group that contains the child.
		 * @param childPosition The position of the child (for which the View is
		 *                      returned) within the group.
		 * @param isLastChild   Whether the child is the last child within the group.
		 * @param convertView   The old View to reuse, if possible. You should check
		 *                      that this View is non-null and of an appropriate type before
		 *                      using. If it is not possible to convert this View to display
		 *                      the correct data, this method can create a new View.
		 * @param parent        The parent that this View will eventually be attached to
		 * @return The View corresponding to the child at the specified position.
		 */
		@Override
		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.group_tag_item_child, null);
			}

			GroupTagInfo groupChildTagInfo = mGroupTagExpandableInfos.get(groupPosition).children.get(childPosition);
			TextView tvName = ViewHolder.get(convertView, R.id.group_tag_child_name);
			tvName.setText(groupChildTagInfo.name);

			View childRoot = ViewHolder.get(convertView, R.id.group_tag_child_root);
			childRoot.setTag(groupChildTagInfo);
			childRoot.setOnClickListener(GroupTagExpandableAdapter.this);

			BaseImageView iconImg = ViewHolder.get(convertView, R.id.group_tag_child_icon);
			iconImg.setVisibility(groupChildTagInfo.selected ? View.VISIBLE : View.GONE);

			View divider = ViewHolder.get(convertView, R.id.group_tag_child_divider);
			divider.setVisibility(isLastChild ? View.GONE : View.VISIBLE);

			return convertView;
		}

		/**
		 * Gets the number of groups.
		 *
		 * @return the number of groups
		 */
		@Override
		public int getGroupCount() {
			if (mGroupTagExpandableInfos != null) {
				return mGroupTagExpandableInfos.size();
			}
			return 0;
		}

		/**
		 * Gets the number of children in a specified group.
		 *
		 * @param groupPosition the position of the group for which the children
		 *                      count should be returned
		 * @return the children count in the specified group
		 */
		@Override
		public int getChildrenCount(int groupPosition) {
			TagGroup groupTagExpandableInfo = mGroupTagExpandableInfos.get(groupPosition);
			if (groupTagExpandableInfo != null && groupTagExpandableInfo.children != null) {
				return groupTagExpandableInfo.children.size();
			}
			return 0;
		}

		/**
		 * Whether the child at the specified position is selectable.
		 *
		 * @param groupPosition the position of the group that contains the child
		 * @param childPosition the position of the child within the group
		 * @return whether the child is selectable.
		 */
		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return false;
		}

		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (id != R.id.group_tag_parent_icon && id == R.id.group_tag_child_root) {
				Object tag = v.getTag();
				if (tag != null && tag instanceof GroupTagInfo) {
					//我们操作一个孩子节点，必须找到相应的父节点
					updateGroupTagInfo((GroupTagInfo) tag);
					List<GroupTagInfo> selectedChildren = new ArrayList<>();
					if (mGroupTagExpandableInfos != null) {
						for (TagGroup group : mGroupTagExpandableInfos) {
							if (group.children != null) {
								for (GroupTagInfo info : group.children) {
									if (info.selected) {
										selectedChildren.add(info);
									}
								}
							}
						}
					}
					if (mIGroupTagCallBack != null) {
						mIGroupTagCallBack.groupTagChoose(selectedChildren);
					}
				}
			}
		}

		public void setIGroupTagCallBack(IGroupTagCallBack iGroupTagCallBack) {
			this.mIGroupTagCallBack = iGroupTagCallBack;
		}

		/**
		 * 当我们点击了某一个父lan节点，所做的操作
		 */
		@Override
		public void onGroupExpanded(int groupPosition) {
			super.onGroupExpanded(groupPosition);
		}

		/**
		 * 当我们收缩一个父lan节点，所做的操作
		 */
		@Override
		public void onGroupCollapsed(int groupPosition) {
			super.onGroupCollapsed(groupPosition);
		}

		private void setParentGroupIndicator(BaseImageView iconImg, boolean isExpand) {
			if (iconImg == null) {
				return;
			}
			iconImg.setImageResource(isExpand ? R.drawable.group_tag_up : R.drawable.group_tag_down);
		}

		/**
		 * 更新孩子节点的选择标签信息
		 */
		private void updateGroupTagInfo(GroupTagInfo selectedGroupTagInfo) {
			if (selectedGroupTagInfo != null) {
				selectedGroupTagInfo.selected = !selectedGroupTagInfo.selected;
				if (selectedGroupTagInfo.selected) {
					List<GroupTagInfo> chooseInfos = new ArrayList<>();
					chooseInfos.add(selectedGroupTagInfo);
					markSelectedTags(mGroupTagExpandableInfos, chooseInfos);
				}
			}
		}

		/**
		 * 选择标签回调接口
		 */
		public interface IGroupTagCallBack {
			public void groupTagChoose(List<GroupTagInfo> selectInfos);
		}

	}

	public static void markSelectedTags(List<TagGroup> tags, List<GroupTagInfo> selectTags) {
		if (tags == null || selectTags == null) {
			return;
		}

		for (TagGroup g : tags) {
			boolean selected = false;
			if (g.children != null) {
				for (GroupTagInfo info : g.children) {
					boolean childSelected = false;
					if (info != null) {
						for (GroupTagInfo selectInfo : selectTags) {
							if (selectInfo.id == info.id) {
								childSelected = true;
								break;
							}
						}
					}
					info.selected = childSelected;
					selected |= childSelected;
				}
			}
			g.tagInfo.selected = selected;
		}
	}

	@Override
	public final void finish() {
		Intent intent = new Intent();
		intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), groupDetail);
		List<GroupTagInfo> newTags = groupDetail.tags;
		if ((originalTags == null || originalTags.isEmpty()) && newTags != null) {
			newTags.isEmpty();
		}
		if (originalTags != null && !originalTags.isEmpty() && newTags != null && !newTags.isEmpty()) {
			GroupTagInfo originTag = originalTags.get(0);
			GroupTagInfo newTag = newTags.get(0);
			int oV = originTag.id;
			int nV = newTag.id;
		}
		this.setResult(Activity.RESULT_OK, intent);
		super.finish();
	}
}
