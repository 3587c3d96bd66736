set -e
mvn -q test-compile dependency:copy-dependencies
awk '/class/{t=$5}/int/{sub(";","");print "com.ralnerex.science15108:" t "/" $4 " = " $6}' src/main/java/com/ralnerex/science15108/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.ap_ --manifest src/main/AndroidManifest.xml -I target/dependency/android-all-*.jar --stable-ids target/ids.txt target/res.zip
cd target/test-classes
jar xf ../dependency/monitor-*.aar classes.jar
jar xf classes.jar
cd ../..
mvn test
