/*
 * Drives the member centre (tab 4 of MainActivity) against the shared test server, checking what
 * the screens show against the live JsonObjects in the server's store. waitUntil polls wherever a
 * server reply updates the screen or the store. The long test covers the member header, nickname
 * and profile details, and an avatar that is picked, cropped with UCrop and uploaded. It then
 * opens the coin and rights pages and buys a member-priced product from the services page through
 * to a stored order, after saving an address for it. The two short tests check the discount label
 * of a two-decimal multiple, and a services page destroyed while holding the store's lock so that
 * the server's answer comes late.
 */
package com.lanlenex.client.ui.module.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lanlenex.client.AppTestRunner;
import com.lanlenex.client.CartOrderSupport;
import com.lanlenex.client.manager.UrlManager;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.repository.AddressRepository;
import com.lanlenex.client.tool.CurrencyTool;
import com.lanlenex.client.ui.module.MainActivity;
import com.lanlenex.client.ui.module.mine.member.bonboncoin.CoinActivity;
import com.lanlenex.client.ui.module.mine.member.bonboncoin.detail.DetailActivity;
import com.lanlenex.client.ui.module.mine.member.bonboncoin.recommend.RecommendFriendActivity;
import com.lanlenex.client.ui.module.mine.member.rights.RightsActivity;
import com.lanlenex.client.ui.module.mine.member.service.ServiceActivity;
import com.lanlenex.client.ui.module.mine.member.service.upgrade.UpgradeFragment;
import com.lanlenex.client.ui.module.mine.user.UserActivity;
import com.lanlenex.client.ui.module.mine.user.name.EditNickNameAct;
import com.lanlenex.client.ui.module.order.confirm.ConfirmOrderActivity;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.window.select.SelectPhotoWindow;
import com.telmevel.e_carry.R;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.UCropView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;

import static com.lanlenex.client.CartOrderSupport.around;
import static com.lanlenex.client.CartOrderSupport.click;
import static com.lanlenex.client.CartOrderSupport.item;
import static com.lanlenex.client.CartOrderSupport.shows;
import static com.lanlenex.client.CartOrderSupport.start;
import static com.lanlenex.client.CartOrderSupport.started;
import static com.lanlenex.client.CartOrderSupport.string;
import static com.lanlenex.client.CartOrderSupport.toast;
import static com.lanlenex.client.CartOrderSupport.type;
import static com.lanlenex.client.CartOrderSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The member centre (tab 4) shows the member; the profile changes nickname (once left empty)
 * and member details; a new avatar is picked, cropped and uploaded; the coin rules, coin details
 * and member services open, whose picks a member buys at the member price.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemberCentreJobTest {

    @BeforeClass
    public static void server() {
        // Started once for the class; every test reads the same store through
        // CartOrderSupport.server().
        CartOrderSupport.server();
    }

    @Test
    public void profileAvatarAndMemberPages() throws Exception {
        CartOrderSupport.login();
        // A live object from the store, so each profile change saved through the screens shows up
        // in it without fetching again.
        JsonObject user = CartOrderSupport.server().store().user(CartOrderSupport.PHONE);
        // setup runs create, start and resume. The tab is then selected and the main looper idled,
        // so the member fragment is attached before its view is read.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        ((TabLayout) main.findViewById(R.id.tab)).getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        // MineFragment.getInstance() is a shared instance whose view is the one the main screen
        // shows.
        View mine = MineFragment.getInstance().getView();
        waitUntil("member shown", () -> user.get("nickname").getAsString().equals(text(mine, R.id.user_name)));
        assertEquals(CartOrderSupport.PHONE, text(mine, R.id.user_id));
        assertTrue(text(mine, R.id.money_count).length() > 0);
        // The coins' period is the member year: today to the same day next year.
        waitUntil("coins", () -> text(mine, R.id.text_basis).length() > 0);
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // The year is parsed and incremented while substring(4) keeps the hyphen, month and day.
        // The expected text is therefore today, a hyphen, and the same month and day a year later.
        assertEquals(today + "-" + (Integer.parseInt(today.substring(0, 4)) + 1) + today.substring(4), text(mine, R.id.text_time));

        // Profile: the nickname on its own screen, then birthday, gender and email.
        click(mine, R.id.user_message_edit);
        // Built with a controller rather than start so it can be paused and resumed below to make
        // the profile show the saved nickname.
        ActivityController<UserActivity> userController = Robolectric.buildActivity(UserActivity.class, started(main, UserActivity.class)).setup().visible();
        UserActivity profile = userController.get();
        waitUntil("profile", () -> user.get("nickname").getAsString().equals(text(profile.getWindow().getDecorView(), R.id.user_name)));
        click(profile, R.id.user_name_area);
        EditNickNameAct name = start(EditNickNameAct.class, started(profile, EditNickNameAct.class));
        click(name, R.id.submit);
        // An empty nickname is refused on the screen with a toast, and nothing is saved.
        assertEquals(string(R.string.nickname_not_null), toast());
        type(name, R.id.name, "Mei Lin");
        click(name, R.id.submit);
        waitUntil("nickname saved", name::isFinishing);
        assertEquals("Mei Lin", user.get("nickname").getAsString());
        // Pausing and resuming makes the profile screen show the saved nickname again.
        userController.pause().resume();
        waitUntil("new nickname", () -> "Mei Lin".equals(text(profile.getWindow().getDecorView(), R.id.user_name)));
        type(profile, R.id.birthday, "1992-03-04");
        type(profile, R.id.gender, "F");
        type(profile, R.id.email, "mei@example.com");
        click(profile, R.id.submit);
        // The has() check keeps the poll from failing while the store has no email yet.
        waitUntil("details saved", () -> user.has("email") && "mei@example.com".equals(user.get("email").getAsString()));
        assertEquals("1992-03-04", user.get("birthday").getAsString());
        assertEquals("F", user.get("gender").getAsString());

        // Avatar: album, crop, upload.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(mine, R.id.user_photo);
        Intent picker = started(main, SelectPhotoWindow.class);
        // Result code 2 from the photo picker takes the album path, which shows up as a chooser
        // intent.
        shadowOf(main).receiveResult(picker, 2, null);
        Intent album = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, album.getAction());
        // A 40x40 photo (red, a blue square in the middle).
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // Red all over with a blue square from (10,10) to (30,30), so the centre pixel (20,20) is
        // blue for blue() while the edges are not.
        photo.eraseColor(Color.RED);
        Paint square = new Paint();
        square.setColor(Color.BLUE);
        new Canvas(photo).drawRect(10, 10, 30, 30, square);
        File picked = File.createTempFile("album", ".png");
        save(photo, Bitmap.CompressFormat.PNG, picked);
        // Returns the temp file's Uri as if it had been chosen in the album, which leads the
        // screen on to UCrop.
        shadowOf(main).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The crop screen shows the photo; its crop action writes the crop and hands it back.
        Intent crop = started(main, UCropActivity.class);
        UCropActivity cropper = start(UCropActivity.class, crop);
        UCropView cropView = cropper.findViewById(com.yalantis.ucrop.R.id.ucrop);
        // The crop action needs the photo loaded in the crop view first.
        waitUntil("photo shown", () -> cropView.getCropImageView().getDrawable() != null);
        click(cropper, com.yalantis.ucrop.R.id.menu_crop);
        waitUntil("cropped", cropper::isFinishing);
        // Forwards the cropper's own result code and intent to the main screen, as the system
        // would on return.
        shadowOf(main).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        waitUntil("avatar uploaded", () -> user.get("portrait").getAsString().startsWith("upload/portrait-"));
        waitUntil("avatar result", () -> string(R.string.success).equals(toast()));
        // Fetches the uploaded file back from the server by its stored path.
        URL stored = new URL(UrlManager.getImageUrl(user.get("portrait").getAsString()));
        Bitmap portrait = BitmapFactory.decodeStream(stored.openStream());
        // Still 40 pixels wide after cropping, with its centre still blue.
        assertEquals(40, portrait.getWidth());
        assertTrue(blue(portrait));
        // The member centre shows it (drawn round).
        ImageView avatar = mine.findViewById(R.id.user_photo);
        // Passes only if the round drawing keeps the centre pixel blue.
        waitUntil("avatar shown", () -> avatar.getDrawable() instanceof BitmapDrawable
                && blue(((BitmapDrawable) avatar.getDrawable()).getBitmap()));

        // Coins: the rules lead on to recommending a friend; the details have two pages.
        click(mine, R.id.rule);
        CoinActivity coin = start(CoinActivity.class, started(main, CoinActivity.class));
        click(coin, R.id.up_recommend);
        RecommendFriendActivity friend = start(RecommendFriendActivity.class, started(coin, RecommendFriendActivity.class));
        waitUntil("friend offer", () -> friend.findViewById(R.id.coupon_description_block).getVisibility() == View.VISIBLE);
        // A new member has earned nothing from recommendations.
        assertEquals("0", text(friend.getWindow().getDecorView(), R.id.text_totalEarn));
        click(mine, R.id.detail);
        DetailActivity detail = start(DetailActivity.class, started(main, DetailActivity.class));
        ViewPager pages = detail.findViewById(R.id.view_pager);
        assertEquals(2, pages.getAdapter().getCount());
        click(detail, R.id.coin_spend);
        // The spend tab moves the pager to page index 1.
        assertEquals(1, pages.getCurrentItem());

        click(mine, R.id.User_Services);
        ServiceActivity service = start(ServiceActivity.class, started(main, ServiceActivity.class));
        // The member picks: the price, the member price and the offer's end (the seed's, in the user's zone).
        String end = new java.text.SimpleDateFormat("yyyy.MM.dd HH:mm").format(new java.util.Date(1924991999000L));
        // The regular price, the member price and the offer label must all be shown before an item
        // is tapped.
        waitUntil("member prices", () -> shows(service, "NT$600") && shows(service, "NT$480")
                && shows(service, "限時優惠 : " + end + "止"));
        // Bought from the picks, the mask costs the member price on its page, in the buy window, the
        // confirmation and the order.
        AtomicReference<Boolean> saved = new AtomicReference<>();
        // An address is saved first so the order confirmation has one. The poll waits for the
        // callback whatever its outcome.
        AddressRepository.getInstance().save(main, null, "Taipei", "Taipei City", "Da'an", "5 Home Road", "106",
                "Wang Buyer", "", "0933000001", (ok, code) -> saved.set(ok));
        waitUntil("address", () -> saved.get() != null);
        // Taps the row that shows the member price to open that product.
        item(service.getWindow().getDecorView(), "NT$480").performClick();
        ProductActivity product = start(ProductActivity.class, started(service, ProductActivity.class));
        waitUntil("member price", () -> "480".equals(text(product.getWindow().getDecorView(), R.id.price_nt_text)));
        // The struck-out regular price stays hidden when the member price is shown.
        assertEquals(View.GONE, product.findViewById(R.id.off_price).getVisibility());
        click(product, R.id.bottom_buy);
        // Finds the buy window as the view that holds both the region radio and the confirm
        // button.
        View window = around(product, R.id.radio_taiwan, R.id.text_view_confirm);
        // The buy window's price is formatted by CurrencyTool in TWD, matched here against the
        // same call.
        assertEquals(CurrencyTool.getPriceDisplay(480, "TWD"), text(window, R.id.text_view_price));
        click(window, R.id.radio_taiwan);
        click(window, R.id.text_view_confirm);
        waitUntil("confirm screen", () -> shadowOf(product).peekNextStartedActivity() != null);
        ConfirmOrderActivity confirm = start(ConfirmOrderActivity.class, started(product, ConfirmOrderActivity.class));
        assertEquals(CurrencyTool.getPriceDisplay(480, "TWD"), text(confirm.getWindow().getDecorView(), R.id.text_view_product_price));
        click(confirm, R.id.text_view_confirm);
        waitUntil("order saved", () -> !CartOrderSupport.stored("orders").isEmpty());
        // The first stored order's first line must carry the member price of 480.
        JsonObject bought = CartOrderSupport.stored("orders").get(0).getAsJsonArray("orderDetails").get(0).getAsJsonObject();
        assertEquals(480, bought.get("price").getAsInt());
        click(service, R.id.member_upgrade);
        // The upgrade button moves the services pager to page index 3.
        assertEquals(3, ((ViewPager) service.findViewById(R.id.view_pager)).getCurrentItem());

        // Rights: the birthday surprise and the season red envelope, each with its state's image.
        click(mine, R.id.Right_Activity);
        RightsActivity rights = start(RightsActivity.class, started(main, RightsActivity.class));
        waitUntil("rights shown", () -> onScreen(rights, R.id.birth) && onScreen(rights, R.id.red));
        // Destroying the activity lets the shared fragments go before the next test.
        home.pause().stop().destroy();
    }

    @Test
    public void twoDecimalMultipleShowsItsDiscount() {
        // A member pick at 0.29 of the price is labelled 29折 (0.29 * 100 is 28.999... in floating point).
        CartOrderSupport.login();
        ActivityController<ServiceActivity> page = Robolectric.buildActivity(ServiceActivity.class).setup().visible();
        ServiceActivity service = page.get();
        waitUntil("member prices", () -> shows(service, "NT$480"));
        // Relies on the price text's view being a direct child of the picks RecyclerView.
        RecyclerView picks = (RecyclerView) item(service.getWindow().getDecorView(), "NT$480").getParent();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) picks.getAdapter();
        ((Product) adapter.getData().get(0)).multiples = 0.29;
        adapter.notifyDataSetChanged();
        waitUntil("29折", () -> shows(service, "29折"));
        // The pages are shared instances: let them go with their activity.
        page.pause().stop().destroy();
    }

    @Test
    public void upgradePageLeftBeforeTheMemberComes() {
        // The member services are left while the upgrade page's member lookup is on its way (the
        // server answers only once the screen is gone); the late answer finds no page to fill.
        CartOrderSupport.login();
        // Holding the store's monitor keeps the server's answer back until the page has been
        // destroyed and the lock is released.
        synchronized (CartOrderSupport.server().store()) {
            ActivityController<ServiceActivity> page = Robolectric.buildActivity(ServiceActivity.class).setup().visible();
            click(page.get(), R.id.member_upgrade);
            // newInstance() hands back the shared page, so its view can be checked while the
            // activity lives.
            assertTrue(UpgradeFragment.newInstance().getView() != null);
            page.pause().stop().destroy();
        }
        CartOrderSupport.settle();
        // Once the late answer has run, the shared page has no view left, and reaching this line
        // without an exception is the point.
        assertTrue(UpgradeFragment.newInstance().getView() == null);
    }

    /** An image that has its picture and lies whole inside the screen. */
    private static boolean onScreen(Activity activity, int id) {
        ImageView image = activity.findViewById(id);
        Rect shown = new Rect();
        // The image counts as on screen only when its picture is loaded, its height is above zero,
        // and its visible rectangle is its full size, so any clipping fails.
        return image.getDrawable() != null && image.getHeight() > 0 && image.getGlobalVisibleRect(shown)
                && shown.height() == image.getHeight() && shown.width() == image.getWidth();
    }

    /** The picture's middle is the photo's blue square. */
    private static boolean blue(Bitmap bitmap) {
        int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        // A centre from the red background fails on red >= 60; a blue centre passes with blue
        // above 200.
        return Color.blue(pixel) > 200 && Color.red(pixel) < 60;
    }

    private static void save(Bitmap bitmap, Bitmap.CompressFormat format, File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // For PNG the quality of 80 is ignored because the format is lossless;
            // try-with-resources closes the file.
            bitmap.compress(format, 80, out);
        }
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the id is not a TextView, which fails the calling test.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
