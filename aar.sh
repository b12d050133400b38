# args: the AARs. Their classes -> target/classes; aapt v1 over app + AAR res -> R classes + target/app.ap_; Robolectric config.
set -e
t=target c=$t/classes
rm -rf $t; mkdir -p $t/r $c/com/android/tools
for a; do unzip -q $a -d $t/${a##*/}; done
for j in $t/*.aar/classes.jar $t/*.aar/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $c; done
# aapt2 -> aapt v1: <id name=x/>, @id/x used before its @+id/x, format= on android: attrs
sed -i 's/<id /<item type="id" /;s/"@id\//"@+id\//g;s/format="[^"]*" name="android:/name="android:/g' $t/*.aar/res/*/*.xml
aapt package -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk -J $t/r -F $t/app.ap_ \
 -S src/main/res $(printf ' -S %s' $t/*.aar/res) $(for d in src/main $t/*.aar; do [ -d $d/assets ] && echo -A $d/assets; done) \
 --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $t/*.aar/AndroidManifest.xml | tr '\n' :)
javac -nowarn -d $c $(find $t/r -name R.java)
cat > $c/com/android/tools/test_config.properties <<E
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/app.ap_
android_custom_package=lhyp.gwjs.wnugb
E
