/*
 * Holds the groups and child rows of one tree menu and serves them to an expandable list as rows
 * that it builds. Groups are added first with AddGroupData and children then attach to a group by
 * its click id, so a child whose group is not yet added is lost. Position-based methods index the
 * group list in add order, while GetChildIdByPosition and MenuInfList look groups up by click id.
 */
package com.syvitix.javaControl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;

import com.syvitix.Android.App;

import java.util.ArrayList;

/**
 * Menu data of one trade tree-menu tab: group rows, each with its child rows, keyed by click id.
 */
public class tdxExpandableList extends BaseExpandableListAdapter
{
	private Context 	mContext 	= null;
	private App 		myApp 		= null;
	/**
	 * Add order is display order; nothing here removes or reorders groups.
	 */
	private ArrayList<MenuGroup> mGroups = new ArrayList<MenuGroup>();

	/**
	 * A group row; its click id is the group id that child rows refer to. The catalog flag
	 * given with it is not used here.
	 */
	private class MenuGroup
	{
		int 		nClickId;
		String 		szName;
		/**
		 * Kept as given and handed back unchanged by GetExpandFlag.
		 */
		int 		nExpandFlag;
		ArrayList<String> 	mChildNames = new ArrayList<String>();
		ArrayList<Integer> 	mChildIds 	= new ArrayList<Integer>();
	}

	public tdxExpandableList(Context context)
	{
		mContext = context;
		myApp = (App) context.getApplicationContext();
	}

	//添加组数据
	public void AddGroupData(int nClickId, String szName, int nIsCatalog, int nExpandFlag)
	{
		MenuGroup aGroup = new MenuGroup();
		aGroup.nClickId = nClickId;
		aGroup.szName = szName;
		aGroup.nExpandFlag = nExpandFlag;
		mGroups.add(aGroup);
		notifyDataSetChanged();
	}

	//添加子菜单数据
	public void AddChildData(int nGroupId, String szName, int nClickId)
	{
		MenuGroup aGroup = GetGroupById(nGroupId);
		// An unknown group id adds nothing and raises no notify.
		if(aGroup != null)
		{
			aGroup.mChildNames.add(szName);
			aGroup.mChildIds.add(nClickId);
			notifyDataSetChanged();
		}
	}

	//该组号是否在此列表中
	public boolean MenuInfList(int nGroupId)
	{
		return GetGroupById(nGroupId) != null;
	}

	public int GetGroupIdByPosition(int nGroupPos)
	{
		return mGroups.get(nGroupPos).nClickId;
	}

	/**
	 * The first argument is a group id, not a position.
	 */
	public int GetChildIdByPosition(int nGroupId, int nChildPos)
	{
		// The group id must be one already added, since GetGroupById gives null for any other id.
		return GetGroupById(nGroupId).mChildIds.get(nChildPos);
	}

	public int GetExpandFlag(int nGroupPos)
	{
		return mGroups.get(nGroupPos).nExpandFlag;
	}

	private MenuGroup GetGroupById(int nGroupId)
	{
		// A linear search that returns the first match, so with duplicate click ids the earlier
		// group gets all children and lookups.
		for(MenuGroup aGroup : mGroups)
		{
			if(aGroup.nClickId == nGroupId)
				return aGroup;
		}
		return null;
	}

	@Override
	public int getGroupCount()
	{
		return mGroups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition)
	{
		return mGroups.get(groupPosition).mChildIds.size();
	}

	@Override
	public Object getGroup(int groupPosition)
	{
		return mGroups.get(groupPosition).szName;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition)
	{
		return mGroups.get(groupPosition).mChildNames.get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition)
	{
		// The list's group id is the click id, not the position; a group added with click id 7 at
		// position 0 reports 7.
		return mGroups.get(groupPosition).nClickId;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition)
	{
		// Likewise the child's own click id, for example 12 for the first child added with click
		// id 12.
		return mGroups.get(groupPosition).mChildIds.get(childPosition);
	}

	@Override
	public boolean hasStableIds()
	{
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
	{
		// convertView is not reused, so each call builds a new row.
		tdxTextView aText = MakeRow((String)getGroup(groupPosition));
		aText.setTextColor(myApp.GetJyMenuTxtColorSec());
		aText.setBackgroundColor(myApp.GetJyMenuBackColorSec());
		return aText;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
	{
		tdxTextView aText = MakeRow((String)getChild(groupPosition, childPosition));
		aText.setTextColor(myApp.GetJyMenuTxtColor());
		aText.setBackgroundColor(myApp.GetJyMenuBackColor());
		// Child rows are indented by one more margin than the group rows.
		aText.setPadding(myApp.GetMarginLeft()*3, 0, myApp.GetMarginLeft(), 0);
		return aText;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition)
	{
		return true;
	}

	private tdxTextView MakeRow(String szName)
	{
		tdxTextView aText = new tdxTextView(mContext, 0);
		aText.setSingleLine(true);
		aText.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
		aText.setText(szName);
		// The row is as high as one control height and as wide as the list.
		aText.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, myApp.GetCtrlHeight()));
		return aText;
	}
}
