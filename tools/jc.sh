#!/usr/bin/env bash
# Developer check: compiles every source of the tree (all but the R$ data files), whatever the
# pom excludes, into a private folder, and prints the errors that fall in the given paths.
# usage: tools/jc.sh NAME [path-prefix ...]     e.g. tools/jc.sh h3 src/main/java/com/ixvevik/mybapp/util
set -uo pipefail
cd "$(dirname "$0")/.."
name=$1; shift
out=/tmp/jc-$name
mvn -q -o -Dbuild.dir=$out generate-sources > $out.prep.log 2>&1 || { cat $out.prep.log; exit 1; }
[ -f $out/cp.txt ] || mvn -q -o -Dbuild.dir=$out dependency:build-classpath -Dmdep.includeScope=compile -Dmdep.outputFile=$out/cp.txt > /dev/null
find src/main/java stubs $out/generated-sources -name '*.java' ! -name 'R$*' > $out/sources.txt
rm -rf $out/out && mkdir -p $out/out
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -proc:none --release 17 -d $out/out -cp "$(cat $out/cp.txt):$out/classes" @$out/sources.txt > $out/javac.log 2>&1
echo "all errors: $(grep -c ': error:' $out/javac.log)"
if [ $# -gt 0 ]; then
    pat=$(printf '%s|' "$@"); pat=${pat%|}
    awk -v pat="$pat" '/: error:/ { show = ($0 ~ pat) } show' $out/javac.log
    echo "errors here: $(grep ': error:' $out/javac.log | grep -cE "$pat")"
fi
