/*
 * Groups resource kinds into meta types and records whether each one is previewed by an image;
 * only VIDEO overrides isVideo to return true.
 */
package com.drabeza.sdk.services.chub.model;

public enum ResourceMetaType {
	IMAGE(true),
	@Deprecated TRUETONE(false),
	POLYPHONIC(false),
	VIDEO(false) {
		@Override
		public boolean isVideo() {
			return true;
		}
	},
	JAVA(true),
	ANDROID(true),
	DOCUMENT(false),
	AUDIO(false);

	private boolean isPreviewedByImage;

	private ResourceMetaType(boolean previewedByImage) {
		this.isPreviewedByImage = previewedByImage;
	}

	public boolean isPreviewedByImage() {
		return isPreviewedByImage;
	}

	public boolean isVideo() {
		return false;
	}
}
