package com.torrimex.ui.navigator.data;

/**
 * A node showing a user object with its EMF label.
 */
public interface IUser {

	Object getUser();
}
