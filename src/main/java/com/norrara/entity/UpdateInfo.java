/*
 * Public-field record; VersionCode starts at 0, and IsForcedUpdate is text, not boolean.
 */
package com.norrara.entity;

public class UpdateInfo {
	public String Url;
	public String VersionContent;
	public String IsForcedUpdate;
	public String VersionName;
	public int VersionCode;
}
