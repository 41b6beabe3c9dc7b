# Makes target/monitor.jar and target/resources.ap_ with R.java's ids; $1: Maven repository
set -e
r=src/main/res; g=target/gen/values; mkdir -p $g
unzip -po $1/androidx/test/monitor/*/monitor-*.aar classes.jar > target/monitor.jar
{ echo '<resources>'
awk '/class/{t=$5} /static int/{sub(";","");print t,$4,$6}' src/main/java/ru/beldatra/client/R.java |
while read t n v; do
  [ $t = style ] && n=${n//_/.}
  [ -f $r/$t/$n.xml ] || grep -rqE "(name=\"|id/)$n\"" $r || continue
  [ $t = id ] && echo "<item type=\"id\" name=\"$n\"/>"
  echo "<public type=\"$t\" name=\"$n\" id=\"$v\"/>"
done
echo '</resources>'; } > $g/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S $r -S target/gen --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
