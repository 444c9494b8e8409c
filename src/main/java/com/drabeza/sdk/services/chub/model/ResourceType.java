/*
 * Lists concrete resource types, each tied to one ResourceMetaType; several share a meta, so
 * getMeta().isVideo() is true for VIDEO, MEDIAVIDEO and PUBLISHINGVIDEO, and WALLPAPER,
 * SCREENSAVER and MEDIAIMAGE all map to IMAGE.
 */
package com.drabeza.sdk.services.chub.model;

public enum ResourceType {
	WALLPAPER(ResourceMetaType.IMAGE),
	SCREENSAVER(ResourceMetaType.IMAGE),
	POLYPHONIC(ResourceMetaType.POLYPHONIC),
	TRUETONE(ResourceMetaType.TRUETONE),
	VIDEO(ResourceMetaType.VIDEO),
	JAVA(ResourceMetaType.JAVA),
	ANDROID(ResourceMetaType.ANDROID),
	DOCUMENT(ResourceMetaType.DOCUMENT),
	MEDIAIMAGE(ResourceMetaType.IMAGE),
	MEDIAVIDEO(ResourceMetaType.VIDEO),
	MEDIAAUDIO(ResourceMetaType.AUDIO),
	PUBLISHINGVIDEO(ResourceMetaType.VIDEO);

	private final ResourceMetaType meta;

	private ResourceType(ResourceMetaType meta) {
		this.meta = meta;
	}

	public ResourceMetaType getMeta() {
		return meta;
	}

}
