package com.braretix.schedulaandprediction.bbl;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int bounce = 2130771980;
        public static int in_from_left = 2130771994;
        public static int in_from_right = 2130771995;
        public static int out_to_left = 2130771996;
        public static int out_to_right = 2130771997;

        private anim() {
        }
    }

    public static final class color {
        public static int bg_color = 2131034145;
        public static int colorAccent = 2131034164;
        public static int colorPrimary = 2131034165;
        public static int colorPrimaryDark = 2131034166;
        public static int ic_launcher_background = 2131034188;
        public static int transparent = 2131034225;
        public static int white = 2131034226;

        private color() {
        }
    }

    public static final class drawable {
        public static int adelaide_strikers = 2131165264;
        public static int bat_icon = 2131165268;
        public static int brisbane_heat = 2131165269;
        public static int calendar = 2131165278;
        public static int circle = 2131165279;
        public static int colombo_kings = 2131165280;
        public static int cricket_icon = 2131165300;
        public static int dambulla_hawks = 2131165301;
        public static int dambulla_vikings = 2131165302;
        public static int galle_gladiators = 2131165303;
        public static int green_button = 2131165306;
        public static int hobart_hurricanes = 2131165307;
        public static int ic_launcher_background = 2131165314;
        public static int ic_launcher_foreground = 2131165315;
        public static int jaffna_stallions = 2131165316;
        public static int kandy_tuskers = 2131165317;
        public static int live_match = 2131165318;
        public static int logo = 2131165319;
        public static int melbourne_renegades = 2131165320;
        public static int melbourne_stars = 2131165321;
        public static int news_icon = 2131165322;
        public static int perth_scorchers = 2131165338;
        public static int point = 2131165339;
        public static int pointtable = 2131165340;
        public static int recent = 2131165341;
        public static int recentmatch = 2131165342;
        public static int right_arrow = 2131165343;
        public static int rounded_textview = 2131165344;
        public static int schedule = 2131165345;
        public static int schedulebg = 2131165346;
        public static int scorecard = 2131165347;
        public static int stats_icon = 2131165348;
        public static int sydney_sixers = 2131165349;
        public static int sydney_thunder = 2131165350;
        public static int teams = 2131165351;

        private drawable() {
        }
    }

    public static final class id {
        public static int Banner = 2131230721;
        public static int Teams = 2131230731;
        public static int ad = 2131230788;
        public static int ballImage = 2131230806;
        public static int batlImage = 2131230809;
        public static int card_view = 2131230827;
        public static int customrow = 2131230848;
        public static int dateTxtView = 2131230850;
        public static int datetimeLayout = 2131230851;
        public static int divider = 2131230865;
        public static int header1 = 2131230893;
        public static int header2 = 2131230894;
        public static int home_news = 2131230898;
        public static int home_points = 2131230899;
        public static int home_schedule = 2131230900;
        public static int home_score = 2131230901;
        public static int home_stats = 2131230902;
        public static int home_teams = 2131230903;
        public static int imageView = 2131230913;
        public static int imgWinnerFlag = 2131230914;
        public static int layout1 = 2131230925;
        public static int layout2 = 2131230926;
        public static int listScores = 2131230934;
        public static int my_toolbar = 2131230942;
        public static int newlayout = 2131230946;
        public static int news_date = 2131230947;
        public static int news_details = 2131230948;
        public static int number = 2131230956;
        public static int progressBar = 2131230974;
        public static int progress_circular = 2131230975;
        public static int recyclerView = 2131230980;
        public static int recyclerViewNews = 2131230981;
        public static int rl = 2131230987;
        public static int scheduleImage = 2131230989;
        public static int team1Image = 2131231049;
        public static int team2Image = 2131231050;
        public static int teamAImg = 2131231051;
        public static int teamBImage = 2131231052;
        public static int timeTxtView = 2131231058;
        public static int tv_arrow = 2131231068;
        public static int tv_news_title = 2131231069;
        public static int tv_numbers = 2131231070;
        public static int tv_playerName = 2131231071;
        public static int tv_teamname = 2131231072;
        public static int tv_title = 2131231073;
        public static int txtDOM = 2131231074;
        public static int txtGroup = 2131231075;
        public static int txtGroupNo = 2131231076;
        public static int txtMatchNumber = 2131231077;
        public static int txtPred = 2131231078;
        public static int txtPred1 = 2131231079;
        public static int txtTAName = 2131231080;
        public static int txtTBName = 2131231081;
        public static int txtTeam1 = 2131231082;
        public static int txtTeam2 = 2131231083;
        public static int txtVenue = 2131231084;
        public static int venueTxtView = 2131231089;
        public static int vs = 2131231098;
        public static int webview = 2131231099;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_live_score = 2131427356;
        public static int activity_main = 2131427357;
        public static int activity_match = 2131427358;
        public static int activity_news = 2131427359;
        public static int activity_players = 2131427360;
        public static int activity_points_table = 2131427361;
        public static int activity_splash = 2131427362;
        public static int activity_stats = 2131427363;
        public static int activity_teams = 2131427364;
        public static int card_layout = 2131427368;
        public static int news_card_layout = 2131427372;
        public static int player_card_layout = 2131427380;
        public static int schedule_activity = 2131427381;
        public static int schedule_custom_row = 2131427382;
        public static int schedule_list_prototype = 2131427383;
        public static int stats_card_layout = 2131427387;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ball_icon = 2131492864;
        public static int ic_launcher = 2131492865;
        public static int ic_launcher_foreground = 2131492866;
        public static int ic_launcher_round = 2131492867;
        public static int stump1 = 2131492868;
        public static int stump2 = 2131492869;
        public static int stump3 = 2131492870;
        public static int tten_icon = 2131492871;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int clap = 2131558400;
        public static int click = 2131558401;
        public static int music = 2131558403;
        public static int schedule = 2131558404;

        private raw() {
        }
    }

    public static final class string {
        public static int app_id = 2131623964;
        public static int app_name = 2131623965;
        public static int banner_id = 2131623966;
        public static int default_web_client_id = 2131623993;
        public static int gcm_defaultSenderId = 2131623998;
        public static int google_api_key = 2131623999;
        public static int google_app_id = 2131624000;
        public static int google_crash_reporting_api_key = 2131624001;
        public static int google_storage_bucket = 2131624002;
        public static int interstitial_id = 2131624003;
        public static int live_score = 2131624004;
        public static int points_table = 2131624019;
        public static int project_id = 2131624020;
        public static int schedule = 2131624028;
        public static int teams = 2131624031;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131689477;

        private style() {
        }
    }
}
