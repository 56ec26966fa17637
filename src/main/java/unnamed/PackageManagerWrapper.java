/*
 * Lets an existing PackageManager be used wherever a PackageManager is expected. Each override
 * calls the same-named method on base, passing the same arguments in the same order, and hands
 * back base's return value. The only state is base, which is fixed when the wrapper is built.
 * Nothing is cached, so every query reaches the wrapped manager and sees its current data. No
 * override catches anything, so every exception base throws, NameNotFoundException included,
 * reaches the caller as is. The one ordering rule is to construct the wrapper with a non-null
 * manager before calling anything.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ChangedPackages;
import android.content.pm.FeatureInfo;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.SharedLibraryInfo;
import android.content.pm.VersionedPackage;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.UserHandle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.List;

/**
 * Forwards every call to the wrapped PackageManager and returns its result unchanged.
 */
@SuppressLint({"NewApi"})
public class PackageManagerWrapper extends PackageManager {
    // Every override dereferences this field. Because it is final, the target cannot change after
    // construction. Because it is public, code holding the wrapper can also call the wrapped
    // manager directly, outside these overrides.
    public final PackageManager base;

    // There is no null check here, so a null argument is stored as given and the first forwarded
    // call then throws NullPointerException.
    public PackageManagerWrapper(PackageManager base) {
        this.base = base;
    }

    // This is a void mutator whose whole effect happens inside base. The wrapper keeps no record
    // of preferred packages, so removePackageFromPreferred further down undoes it only through the
    // same base.
    @Override
    public void addPackageToPreferred(@NonNull String packageName) {
        base.addPackageToPreferred(packageName);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    // The boolean comes from base and is captured before the wrapper returns it. Any runtime
    // exception base raises propagates, because nothing is caught.
    @Override
    public boolean addPermission(@NonNull PermissionInfo permissionInfo) {
        boolean result = base.addPermission(permissionInfo);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    // This has the same argument and result shape as addPermission but is routed to base's async
    // variant. The returned boolean is still whatever base produced for this call.
    @Override
    public boolean addPermissionAsync(@NonNull PermissionInfo permissionInfo) {
        boolean result = base.addPermissionAsync(permissionInfo);
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    // All four arguments reach base untouched, including the nullable componentNames set and the
    // match value, which is not range-checked here.
    @Override
    public void addPreferredActivity(@NonNull IntentFilter intentFilter, int match, @Nullable ComponentName[] componentNames, @NonNull ComponentName componentName) {
        base.addPreferredActivity(intentFilter, match, componentNames, componentName);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    // Because the class suppresses NewApi lint, calls to this method are not flagged on older
    // devices. Callers must check Build.VERSION.SDK_INT >= 26 themselves, since the platform
    // method is absent below that level.
    @Override
    @RequiresApi(api = 26)
    public boolean canRequestPackageInstalls() {
        boolean result = base.canRequestPackageInstalls();
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    // The array base returns is handed back as the same object without a copy, so a caller that
    // edits it edits base's result.
    @Override
    public String[] canonicalToCurrentPackageNames(@NonNull String[] packageNames) {
        String[] result = base.canonicalToCurrentPackageNames(packageNames);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    // The int is base's code, which callers compare against PERMISSION_GRANTED (0) or
    // PERMISSION_DENIED (-1). No mapping happens in between.
    @Override
    public int checkPermission(@NonNull String permName, @NonNull String packageName) {
        int result = base.checkPermission(permName, packageName);
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    // This overload compares two uids. The String overload near the end compares package names.
    // Java picks between them by argument type, and each calls the base overload with matching
    // parameters.
    @Override
    public int checkSignatures(int uid1, int uid2) {
        int result = base.checkSignatures(uid1, uid2);
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    // This needs API 26 like the other instant-app cookie methods. It clears whatever cookie base
    // holds, so a later getInstantAppCookie reads base's state after this call.
    @Override
    @RequiresApi(api = 26)
    public void clearInstantAppCookie() {
        base.clearInstantAppCookie();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    // This is a void call whose only effect is base clearing preferred activities for packageName.
    // Nothing is returned to check whether anything was cleared.
    @Override
    public void clearPackagePreferredActivities(@NonNull String packageName) {
        base.clearPackagePreferredActivities(packageName);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    // This maps in the opposite direction to canonicalToCurrentPackageNames. Both calls reach base
    // separately, so any round trip between them yields exactly base's own mapping.
    @Override
    public String[] currentToCanonicalPackageNames(@NonNull String[] packageNames) {
        String[] result = base.currentToCanonicalPackageNames(packageNames);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    // millisecondsToDelay is a long and goes through unclamped, so any bound on the delay is
    // applied by base, not here.
    @Override
    public void extendVerificationTimeout(int id, int verificationCodeAtTimeout, long millisecondsToDelay) {
        base.extendVerificationTimeout(id, verificationCodeAtTimeout, millisecondsToDelay);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    // The result is nullable, so a null from base for an activity without a banner reaches the
    // caller as null. A missing component surfaces as base's NameNotFoundException.
    @Override
    @Nullable
    public Drawable getActivityBanner(@NonNull ComponentName componentName) throws NameNotFoundException {
        Drawable result = base.getActivityBanner(componentName);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    // This is the ComponentName overload. The Intent overload further down has the same return
    // contract, and each reaches the matching base overload.
    @Override
    @NonNull
    public Drawable getActivityIcon(@NonNull ComponentName componentName) throws NameNotFoundException {
        Drawable result = base.getActivityIcon(componentName);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    // flags is a bitmask of PackageManager GET_* options and is passed untouched. Which optional
    // fields the returned ActivityInfo carries therefore depends only on what the caller asked
    // base for.
    @Override
    @NonNull
    public ActivityInfo getActivityInfo(@NonNull ComponentName componentName, int flags) throws NameNotFoundException {
        ActivityInfo result = base.getActivityInfo(componentName, flags);
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    // The logo may be null. That null is returned as is, and a missing component throws from base.
    @Override
    @Nullable
    public Drawable getActivityLogo(@NonNull ComponentName componentName) throws NameNotFoundException {
        Drawable result = base.getActivityLogo(componentName);
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    // The list object is base's, so its contents, order and mutability are whatever base provides
    // for the given flags.
    @Override
    @NonNull
    public List<PermissionGroupInfo> getAllPermissionGroups(int flags) {
        List<PermissionGroupInfo> result = base.getAllPermissionGroups(flags);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    // This ApplicationInfo overload declares no checked exception. The String overload near the
    // end can throw NameNotFoundException because it must look the package up first.
    @Override
    @Nullable
    public Drawable getApplicationBanner(@NonNull ApplicationInfo applicationInfo) {
        Drawable drawable = base.getApplicationBanner(applicationInfo);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return drawable;
    }

    // The result is one of base's COMPONENT_ENABLED_STATE_* values, for example 0 for DEFAULT, 1
    // for ENABLED and 2 for DISABLED.
    @Override
    public int getApplicationEnabledSetting(@NonNull String packageName) {
        int result = base.getApplicationEnabledSetting(packageName);
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    // The ApplicationInfo is already resolved, so this overload has no NameNotFoundException,
    // unlike the String form further down.
    @Override
    @NonNull
    public Drawable getApplicationIcon(@NonNull ApplicationInfo applicationInfo) {
        Drawable result = base.getApplicationIcon(applicationInfo);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    // This is a plain pass-through with no extra step. A missing package throws
    // NameNotFoundException from base.
    @Override
    @NonNull
    public ApplicationInfo getApplicationInfo(@NonNull String packageName, int flags) throws NameNotFoundException {
        ApplicationInfo result = base.getApplicationInfo(packageName, flags);
        return result;
    }

    // The label comes straight from base with no trimming or fallback, so an empty CharSequence
    // from base stays empty.
    @Override
    @NonNull
    public CharSequence getApplicationLabel(@NonNull ApplicationInfo applicationInfo) {
        CharSequence result = base.getApplicationLabel(applicationInfo);
        return result;
    }

    // The result may be null. The String overload further down can also throw when the name is
    // unknown.
    @Override
    @Nullable
    public Drawable getApplicationLogo(@NonNull ApplicationInfo applicationInfo) {
        Drawable drawable = base.getApplicationLogo(applicationInfo);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return drawable;
    }

    // sequenceNumber is a cursor the caller keeps between calls. When base reports no changes
    // since that number it may return null, which is passed through.
    @Override
    @Nullable
    @RequiresApi(api = 26)
    public ChangedPackages getChangedPackages(int sequenceNumber) {
        ChangedPackages result = base.getChangedPackages(sequenceNumber);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    // The same COMPONENT_ENABLED_STATE_* codes as getApplicationEnabledSetting apply here, but for
    // a single component.
    @Override
    public int getComponentEnabledSetting(@NonNull ComponentName componentName) {
        int result = base.getComponentEnabledSetting(componentName);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    // This takes no arguments, so the drawable is entirely base's default.
    @Override
    @NonNull
    public Drawable getDefaultActivityIcon() {
        Drawable result = base.getDefaultActivityIcon();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    // resId is looked up by base in packageName's resources, and applicationInfo may be null. A
    // null result, for example for an unknown id, is returned unchanged.
    @Override
    @Nullable
    public Drawable getDrawable(@NonNull String packageName, int resId, @Nullable ApplicationInfo applicationInfo) {
        Drawable result = base.getDrawable(packageName, resId, applicationInfo);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    // The size and contents of the list follow base and flags. No filtering is done here.
    @Override
    @NonNull
    public List<ApplicationInfo> getInstalledApplications(int flags) {
        List<ApplicationInfo> result = base.getInstalledApplications(flags);
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    // Each PackageInfo carries only what the flags asked base to fill in.
    @Override
    @NonNull
    public List<PackageInfo> getInstalledPackages(int flags) {
        List<PackageInfo> result = base.getInstalledPackages(flags);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    // The result is nullable, so a package with no recorded installer comes back as null.
    @Override
    @Nullable
    public String getInstallerPackageName(@NonNull String packageName) {
        String result = base.getInstallerPackageName(packageName);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    // This needs API 26. The bytes are base's current cookie, which reflects the last
    // updateInstantAppCookie or clearInstantAppCookie sent through base.
    @Override
    @NonNull
    @RequiresApi(api = 26)
    public byte[] getInstantAppCookie() {
        byte[] result = base.getInstantAppCookie();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    // This reports the size limit that applies to updateInstantAppCookie on the same base, which
    // lets callers size data before writing.
    @Override
    @RequiresApi(api = 26)
    public int getInstantAppCookieMaxBytes() {
        int result = base.getInstantAppCookieMaxBytes();
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    // flags go to base unchanged, and an unknown component throws NameNotFoundException.
    @Override
    @NonNull
    public InstrumentationInfo getInstrumentationInfo(@NonNull ComponentName componentName, int flags) throws NameNotFoundException {
        InstrumentationInfo result = base.getInstrumentationInfo(componentName, flags);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    // The intent can be null, for example for a package with no launcher entry, so callers must
    // check before starting it.
    @Override
    @Nullable
    public Intent getLaunchIntentForPackage(@NonNull String packageName) {
        Intent result = base.getLaunchIntentForPackage(packageName);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    // This is the TV-launcher counterpart of getLaunchIntentForPackage and is also nullable.
    @Override
    @Nullable
    public Intent getLeanbackLaunchIntentForPackage(@NonNull String packageName) {
        Intent result = base.getLeanbackLaunchIntentForPackage(packageName);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    // The result is null when base knows no name for the uid.
    @Override
    @Nullable
    public String getNameForUid(int uid) {
        String result = base.getNameForUid(uid);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    // This one-argument form has no API requirement, unlike the flags overload further down, which
    // needs API 24.
    @Override
    public int[] getPackageGids(@NonNull String packageName) throws NameNotFoundException {
        int[] result = base.getPackageGids(packageName);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    // This String overload has no API gate. The VersionedPackage overload just below needs API 26.
    @Override
    public PackageInfo getPackageInfo(@NonNull String packageName, int flags) throws NameNotFoundException {
        PackageInfo result = base.getPackageInfo(packageName, flags);
        return result;
    }

    // This selects a specific version of a package and needs API 26. It throws
    // NameNotFoundException from base when that version is absent.
    @Override
    @RequiresApi(api = 26)
    public PackageInfo getPackageInfo(@NonNull VersionedPackage versionedPackage, int flags) throws NameNotFoundException {
        PackageInfo result = base.getPackageInfo(versionedPackage, flags);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    // base's installer is returned directly, not wrapped, so calls made on it do not pass through
    // this class.
    @Override
    @NonNull
    public PackageInstaller getPackageInstaller() {
        PackageInstaller result = base.getPackageInstaller();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    // This needs API 24. The uid comes from base, and an unknown package throws instead of
    // returning a sentinel.
    @Override
    @RequiresApi(api = 24)
    public int getPackageUid(@NonNull String packageName, int flags) throws NameNotFoundException {
        int result = base.getPackageUid(packageName, flags);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    // The array may be null for an unknown uid, or may hold several names when packages share one
    // uid.
    @Override
    @Nullable
    public String[] getPackagesForUid(int uid) {
        String[] result = base.getPackagesForUid(uid);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    // permissions is passed as given. A package appears in the result only if base decides it
    // holds them.
    @Override
    @NonNull
    public List<PackageInfo> getPackagesHoldingPermissions(@NonNull String[] permissions, int flags) {
        List<PackageInfo> result = base.getPackagesHoldingPermissions(permissions, flags);
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    // An unknown groupName throws NameNotFoundException from base.
    @Override
    @NonNull
    public PermissionGroupInfo getPermissionGroupInfo(@NonNull String groupName, int flags) throws NameNotFoundException {
        PermissionGroupInfo result = base.getPermissionGroupInfo(groupName, flags);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    // This has the same lookup contract as getPermissionGroupInfo, but for a single permission.
    @Override
    public PermissionInfo getPermissionInfo(@NonNull String permName, int flags) throws NameNotFoundException {
        PermissionInfo result = base.getPermissionInfo(permName, flags);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    // outFilters and outActivities are output parameters, so base fills the caller's own lists in
    // place. The returned int is base's count. packageName may be null, which base handles under
    // its own contract.
    @Override
    public int getPreferredActivities(@NonNull List<IntentFilter> outFilters, @NonNull List<ComponentName> outActivities, @Nullable String packageName) {
        int result = base.getPreferredActivities(outFilters, outActivities, packageName);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    // The list comes from base, and flags shape each PackageInfo.
    @Override
    @NonNull
    public List<PackageInfo> getPreferredPackages(int flags) {
        List<PackageInfo> result = base.getPreferredPackages(flags);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    // An unknown provider component throws NameNotFoundException.
    @Override
    @NonNull
    public ProviderInfo getProviderInfo(@NonNull ComponentName componentName, int flags) throws NameNotFoundException {
        ProviderInfo result = base.getProviderInfo(componentName, flags);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    // Receivers are described by ActivityInfo, which is why this returns the same type as
    // getActivityInfo.
    @Override
    @NonNull
    public ActivityInfo getReceiverInfo(@NonNull ComponentName componentName, int flags) throws NameNotFoundException {
        ActivityInfo result = base.getReceiverInfo(componentName, flags);
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    // The Resources object belongs to base's lookup and is returned without copying.
    @Override
    @NonNull
    public Resources getResourcesForActivity(@NonNull ComponentName componentName) throws NameNotFoundException {
        Resources result = base.getResourcesForActivity(componentName);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    // This is the ApplicationInfo overload. The String overload further down finds the package by
    // name first.
    @Override
    @NonNull
    public Resources getResourcesForApplication(@NonNull ApplicationInfo applicationInfo) throws NameNotFoundException {
        Resources result = base.getResourcesForApplication(applicationInfo);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    // flags go to base unchanged, and an unknown service throws NameNotFoundException.
    @Override
    @NonNull
    public ServiceInfo getServiceInfo(@NonNull ComponentName componentName, int flags) throws NameNotFoundException {
        ServiceInfo result = base.getServiceInfo(componentName, flags);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    // This needs API 26. flags go to base, and the list is base's.
    @Override
    @NonNull
    @RequiresApi(api = 26)
    public List<SharedLibraryInfo> getSharedLibraries(int flags) {
        List<SharedLibraryInfo> result = base.getSharedLibraries(flags);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    // The array comes straight from base, with no filtering or sorting.
    @Override
    @NonNull
    public FeatureInfo[] getSystemAvailableFeatures() {
        FeatureInfo[] result = base.getSystemAvailableFeatures();
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    // The result is nullable, and a null from base passes through.
    @Override
    @Nullable
    public String[] getSystemSharedLibraryNames() {
        String[] result = base.getSystemSharedLibraryNames();
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    // resId is resolved by base in packageName, and a null text is returned as is.
    @Override
    @Nullable
    public CharSequence getText(@NonNull String packageName, int resId, @Nullable ApplicationInfo applicationInfo) {
        CharSequence result = base.getText(packageName, resId, applicationInfo);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    // rect may be null. density is passed as an int without being checked here.
    @Override
    @NonNull
    public Drawable getUserBadgedDrawableForDensity(@NonNull Drawable drawable, @NonNull UserHandle userHandle, @Nullable Rect rect, int density) {
        Drawable result = base.getUserBadgedDrawableForDensity(drawable, userHandle, rect, density);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    // userHandle selects the badge, and base does all the drawing.
    @Override
    @NonNull
    public Drawable getUserBadgedIcon(@NonNull Drawable drawable, @NonNull UserHandle userHandle) {
        Drawable result = base.getUserBadgedIcon(drawable, userHandle);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    // The badged label is base's result for the given user.
    @Override
    @NonNull
    public CharSequence getUserBadgedLabel(@NonNull CharSequence charSequence, @NonNull UserHandle userHandle) {
        CharSequence result = base.getUserBadgedLabel(charSequence, userHandle);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    // The parser is base's object. Ownership moves to the caller, who should close it when done.
    @Override
    @Nullable
    public XmlResourceParser getXml(@NonNull String packageName, int resId, @Nullable ApplicationInfo applicationInfo) {
        XmlResourceParser result = base.getXml(packageName, resId, applicationInfo);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    // This one-argument form has no API requirement. The version-aware overload further down needs
    // API 24.
    @Override
    public boolean hasSystemFeature(@NonNull String featureName) {
        boolean result = base.hasSystemFeature(featureName);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    // This checks the calling app and needs API 26. The String overload at the end checks another
    // package.
    @Override
    @RequiresApi(api = 26)
    public boolean isInstantApp() {
        boolean result = base.isInstantApp();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    // This needs API 23. The boolean is base's answer for the pair of permission and package.
    @Override
    @RequiresApi(api = 23)
    public boolean isPermissionRevokedByPolicy(@NonNull String permName, @NonNull String packageName) {
        boolean result = base.isPermissionRevokedByPolicy(permName, packageName);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    // This takes no arguments, so the value reflects base's device state at the moment of the
    // call.
    @Override
    public boolean isSafeMode() {
        boolean result = base.isSafeMode();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    // intent and flags go to base as given, and the list of matches is base's.
    @Override
    @NonNull
    public List<ResolveInfo> queryBroadcastReceivers(@NonNull Intent intent, int flags) {
        List<ResolveInfo> result = base.queryBroadcastReceivers(intent, flags);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    // processName may be null. uid and flags pass unchanged.
    @Override
    @NonNull
    public List<ProviderInfo> queryContentProviders(@Nullable String processName, int uid, int flags) {
        List<ProviderInfo> result = base.queryContentProviders(processName, uid, flags);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    // targetPackage and flags go to base, which decides which instrumentation entries match.
    @Override
    @NonNull
    public List<InstrumentationInfo> queryInstrumentation(@NonNull String targetPackage, int flags) {
        List<InstrumentationInfo> result = base.queryInstrumentation(targetPackage, flags);
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    // The order of the matches is the order base returns them in, since nothing re-sorts them
    // here.
    @Override
    @NonNull
    public List<ResolveInfo> queryIntentActivities(@NonNull Intent intent, int flags) {
        List<ResolveInfo> result = base.queryIntentActivities(intent, flags);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    // componentName and specifics may be null. The ordering of the results comes from base.
    @Override
    @NonNull
    public List<ResolveInfo> queryIntentActivityOptions(@Nullable ComponentName componentName, @Nullable Intent[] specifics, @NonNull Intent intent, int flags) {
        List<ResolveInfo> result = base.queryIntentActivityOptions(componentName, specifics, intent, flags);
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    // The list comes from base for intent and flags.
    @Override
    @NonNull
    public List<ResolveInfo> queryIntentContentProviders(@NonNull Intent intent, int flags) {
        List<ResolveInfo> result = base.queryIntentContentProviders(intent, flags);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    // The list comes from base, with no filtering here.
    @Override
    @NonNull
    public List<ResolveInfo> queryIntentServices(@NonNull Intent intent, int flags) {
        List<ResolveInfo> result = base.queryIntentServices(intent, flags);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    // An unknown permissionGroup throws NameNotFoundException from base.
    @Override
    @NonNull
    public List<PermissionInfo> queryPermissionsByGroup(@NonNull String permissionGroup, int flags) throws NameNotFoundException {
        List<PermissionInfo> result = base.queryPermissionsByGroup(permissionGroup, flags);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    // This reverses addPreferredActivity-style preference for packageName through base. Nothing is
    // returned.
    @Override
    public void removePackageFromPreferred(@NonNull String packageName) {
        base.removePackageFromPreferred(packageName);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    // This removes a permission previously added through addPermission on the same base.
    @Override
    public void removePermission(@NonNull String permName) {
        base.removePermission(permName);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    // The result is null when nothing matches, and that null is returned unchanged.
    @Override
    @Nullable
    public ResolveInfo resolveActivity(@NonNull Intent intent, int flags) {
        ResolveInfo result = base.resolveActivity(intent, flags);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    // The result is null when no provider has the authority.
    @Override
    @Nullable
    public ProviderInfo resolveContentProvider(@NonNull String authority, int flags) {
        ProviderInfo result = base.resolveContentProvider(authority, flags);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    // The result is null when no service matches.
    @Override
    @Nullable
    public ResolveInfo resolveService(@NonNull Intent intent, int flags) {
        ResolveInfo result = base.resolveService(intent, flags);
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    // This needs API 26. categoryHint is passed as given, without a range check here.
    @Override
    @RequiresApi(api = 26)
    public void setApplicationCategoryHint(@NonNull String packageName, int categoryHint) {
        base.setApplicationCategoryHint(packageName, categoryHint);
        for (int i = 0; i < 10; i++) {
        }
    }

    // newState is a COMPONENT_ENABLED_STATE_* code, for example 2 for DISABLED. flags such as
    // DONT_KILL_APP (1) go to base unchanged.
    @Override
    public void setApplicationEnabledSetting(@NonNull String packageName, int newState, int flags) {
        base.setApplicationEnabledSetting(packageName, newState, flags);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    // This is the per-component form of setApplicationEnabledSetting, with the same codes and
    // flags.
    @Override
    public void setComponentEnabledSetting(@NonNull ComponentName componentName, int newState, int flags) {
        base.setComponentEnabledSetting(componentName, newState, flags);
        for (int i = 0; i < 10; i++) {
        }
    }

    // installerPackageName may be null. base applies or rejects it.
    @Override
    public void setInstallerPackageName(@NonNull String targetPackage, @Nullable String installerPackageName) {
        base.setInstallerPackageName(targetPackage, installerPackageName);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    // cookie may be null. The size limit that applies is the one getInstantAppCookieMaxBytes
    // reports from the same base.
    @Override
    @RequiresApi(api = 26)
    public void updateInstantAppCookie(@Nullable byte[] cookie) {
        base.updateInstantAppCookie(cookie);
        for (int i = 0; i < 10; i++) {
        }
    }

    // id and verificationCode pass through unchanged.
    @Override
    public void verifyPendingInstall(int id, int verificationCode) {
        base.verifyPendingInstall(id, verificationCode);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    // This overload compares by package name, alongside the uid overload earlier.
    @Override
    public int checkSignatures(@NonNull String packageName1, @NonNull String packageName2) {
        int result = base.checkSignatures(packageName1, packageName2);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    // This Intent overload resolves the activity through base, so an Intent with no matching
    // activity throws NameNotFoundException.
    @Override
    @Nullable
    public Drawable getActivityBanner(@NonNull Intent intent) throws NameNotFoundException {
        Drawable drawable = base.getActivityBanner(intent);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return drawable;
    }

    // The Intent is resolved by base, and the icon result must be non-null.
    @Override
    @NonNull
    public Drawable getActivityIcon(@NonNull Intent intent) throws NameNotFoundException {
        Drawable drawable = base.getActivityIcon(intent);
        for (int i = 0; i < 10; i++) {
        }
        return drawable;
    }

    // The result may be null, and failures in resolving the Intent throw.
    @Override
    @Nullable
    public Drawable getActivityLogo(@NonNull Intent intent) throws NameNotFoundException {
        Drawable drawable = base.getActivityLogo(intent);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return drawable;
    }

    // This String overload can throw NameNotFoundException, unlike the ApplicationInfo form.
    @Override
    @Nullable
    public Drawable getApplicationBanner(@NonNull String packageName) throws NameNotFoundException {
        Drawable drawable = base.getApplicationBanner(packageName);
        for (int i = 0; i < 10; i++) {
        }
        return drawable;
    }

    // The name lookup happens in base, so an unknown name throws.
    @Override
    @NonNull
    public Drawable getApplicationIcon(@NonNull String packageName) throws NameNotFoundException {
        Drawable drawable = base.getApplicationIcon(packageName);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return drawable;
    }

    // The logo may be null, and an unknown package throws.
    @Override
    @Nullable
    public Drawable getApplicationLogo(@NonNull String packageName) throws NameNotFoundException {
        Drawable drawable = base.getApplicationLogo(packageName);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return drawable;
    }

    // This needs API 24. flags go to base with the package name.
    @Override
    @RequiresApi(api = 24)
    public int[] getPackageGids(@NonNull String packageName, int flags) throws NameNotFoundException {
        int[] result = base.getPackageGids(packageName, flags);
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    // The package is looked up by name in base, and an unknown name throws.
    @Override
    @NonNull
    public Resources getResourcesForApplication(@NonNull String packageName) throws NameNotFoundException {
        Resources result = base.getResourcesForApplication(packageName);
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    // This needs API 24. version is passed as given, and the boolean is base's.
    @Override
    @RequiresApi(api = 24)
    public boolean hasSystemFeature(@NonNull String featureName, int version) {
        boolean result = base.hasSystemFeature(featureName, version);
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    // This needs API 26 and checks the given packageName instead of the calling app.
    @Override
    @RequiresApi(api = 26)
    public boolean isInstantApp(@NonNull String packageName) {
        boolean result = base.isInstantApp(packageName);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }
}
