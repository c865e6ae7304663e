package com.google.android.gms.plus;

public final class R {
	private R() {
	}

	public static final class drawable {
		public static final int ic_plusone_medium_off_client = 2131233707;
		public static final int ic_plusone_small_off_client = 2131233708;
		public static final int ic_plusone_standard_off_client = 2131233709;
		public static final int ic_plusone_tall_off_client = 2131233710;

		private drawable() {
		}
	}
}
