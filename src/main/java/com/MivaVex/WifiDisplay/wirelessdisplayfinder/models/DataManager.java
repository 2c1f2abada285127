/*
 * Thin ActiveAndroid query layer for Myfriend rows: it finds one by id, lists all rows or only
 * active ones, and saves or deletes a record.
 */
package com.MivaVex.WifiDisplay.wirelessdisplayfinder.models;

import com.activeandroid.query.Select;

import java.util.List;

public class DataManager {

	public Myfriend findMyFriend(long id) {
		return new Select().from(Myfriend.class).where("id = ?", id)
				.executeSingle();
	}

	public Long saveMyFriend(Myfriend myfriend) {
		// ActiveAndroid's save returns the row id of the stored record.
		return myfriend.save();
	}

	public List<Myfriend> findAllFriends() {
		return new Select().all().from(Myfriend.class).execute();
	}

	public List<Myfriend> findAllActiveFriends() {
		return new Select().all().from(Myfriend.class)
				.where("active=?", true).execute();
	}

	public void deleteMyFriend(Myfriend myfriend) {
		myfriend.delete();
	}
}
