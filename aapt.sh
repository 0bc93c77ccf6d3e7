# Packs the app into target/app.apk with the ids of R.java; unpacks the monitor AAR's classes for the tests.
set -e
mkdir -p target/ids/values target/test-classes
cd target/test-classes
jar xf "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar
jar xf classes.jar
cd ..
awk 'BEGIN { print "<resources>" } /class [a-z]+ \{/ { t = $5 }
    / int / { n = $4; if (t == "style") gsub("_", ".", n); printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", t, n, $6 }
    END { print "</resources>" }' ../src/main/java/re/apioi/chronicle/R.java > ids/values/public.xml
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res -S ids \
    -I "$1/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar" -F app.apk
