package com.welmetia.warddrive;

/**
 * Resource identifiers for layouts, views, drawables and styles.
 */
public final class R {
    private R() { }

    public static final class layout {
        private layout() { }

        public static int activity_main = 0x7f030000;
    }

    public static final class id {
        private id() { }

        public static int albumArt = 0x7f020000;
        public static int albumPlaceholder = 0x7f020001;
        public static int artistName = 0x7f020002;
        public static int btnCenter = 0x7f020003;
        public static int btnClearSearch = 0x7f020004;
        public static int btnClosePreview = 0x7f020005;
        public static int btnCloseSettings = 0x7f020006;
        public static int btnEndNav = 0x7f020007;
        public static int btnFavorite = 0x7f020008;
        public static int btnGo = 0x7f020009;
        public static int btnHome = 0x7f02000a;
        public static int btnLayer = 0x7f02000b;
        public static int btnMediaAccess = 0x7f02000c;
        public static int btnMute = 0x7f02000d;
        public static int btnNext = 0x7f02000e;
        public static int btnNight = 0x7f02000f;
        public static int btnOverview = 0x7f020010;
        public static int btnPlayPause = 0x7f020011;
        public static int btnPrev = 0x7f020012;
        public static int btnRoute = 0x7f020013;
        public static int btnSetHome = 0x7f020014;
        public static int btnSetWork = 0x7f020015;
        public static int btnSpotify = 0x7f020016;
        public static int btnVoice = 0x7f020017;
        public static int btnVolDown = 0x7f020018;
        public static int btnVolUp = 0x7f020019;
        public static int btnWork = 0x7f02001a;
        public static int btnZoomIn = 0x7f02001b;
        public static int btnZoomOut = 0x7f02001c;
        public static int clockText = 0x7f020022;
        public static int dateText = 0x7f020023;
        public static int destinationSearch = 0x7f020024;
        public static int gpsStatus = 0x7f020025;
        public static int laneRow = 0x7f020026;
        public static int mapAttribution = 0x7f020027;
        public static int mapFrame = 0x7f020028;
        public static int mapHint = 0x7f020029;
        public static int mapView = 0x7f02002a;
        public static int musicProgress = 0x7f02002b;
        public static int musicStatus = 0x7f02002c;
        public static int navBanner = 0x7f02002d;
        public static int navDistance = 0x7f02002e;
        public static int navExit = 0x7f02002f;
        public static int navGlyph = 0x7f020030;
        public static int navInstruction = 0x7f020031;
        public static int navThen = 0x7f020032;
        public static int previewAddress = 0x7f020033;
        public static int previewCard = 0x7f020034;
        public static int previewName = 0x7f020035;
        public static int quickRow = 0x7f020036;
        public static int railFavorites = 0x7f020037;
        public static int railHome = 0x7f020038;
        public static int railMap = 0x7f020039;
        public static int railSettings = 0x7f02003a;
        public static int railSpotify = 0x7f02003b;
        public static int resultsList = 0x7f02003c;
        public static int resultsScroll = 0x7f02003d;
        public static int root = 0x7f02003e;
        public static int routeChips = 0x7f02003f;
        public static int searchPanel = 0x7f020040;
        public static int settingsGrid = 0x7f020041;
        public static int settingsPanel = 0x7f020042;
        public static int songTitle = 0x7f020043;
        public static int speedLimitText = 0x7f020044;
        public static int speedSign = 0x7f020045;
        public static int speedText = 0x7f020046;
        public static int speedUnit = 0x7f020047;
        public static int subtitle = 0x7f020048;
        public static int tripBar = 0x7f020049;
        public static int tripDest = 0x7f02004a;
        public static int tripEta = 0x7f02004b;
        public static int tripProgress = 0x7f02004c;
    }

    public static final class drawable {
        private drawable() { }

        public static int app_icon = 0x7f010000;
        public static int bg_accent = 0x7f010001;
        public static int bg_action = 0x7f010002;
        public static int bg_album = 0x7f010003;
        public static int bg_chip = 0x7f010004;
        public static int bg_chip_selected = 0x7f010005;
        public static int bg_end = 0x7f010006;
        public static int bg_exit = 0x7f010007;
        public static int bg_lane = 0x7f010008;
        public static int bg_lane_valid = 0x7f010009;
        public static int bg_map = 0x7f01000a;
        public static int bg_nav = 0x7f01000b;
        public static int bg_panel = 0x7f01000c;
        public static int bg_preview = 0x7f01000d;
        public static int bg_rail = 0x7f01000e;
        public static int bg_result = 0x7f01000f;
        public static int bg_search = 0x7f010010;
        public static int bg_speed_sign = 0x7f010011;
        public static int ic_destination = 0x7f010015;
        public static int ic_nav_notification = 0x7f01001a;
        public static int location_dot = 0x7f01001b;
        public static int nav_arrow = 0x7f010020;
    }

    public static final class style {
        private style() { }

        public static int DockKey = 0x7f050000;
        public static int DockPrimary = 0x7f050001;
        public static int MapKey = 0x7f050002;
        public static int MusicKey = 0x7f050003;
        public static int MusicKeyLarge = 0x7f050004;
        public static int RailKey = 0x7f050005;
        public static int SmallKey = 0x7f050006;
        public static int WardDriveTheme = 0x7f050007;
    }
}
