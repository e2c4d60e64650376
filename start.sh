#!/bin/sh
# Starts the app under Robolectric against the backend stand-in and prints the screen it ends on.
# ./start.sh [--data DIR] [--frame PNG] [--steps "type:et_phone=13800000000;type:et_pass=123456;click:radio1;click:login_btn"]
ROOT=$(cd "$(dirname "$0")" && pwd)
DATA=$ROOT/stubs/backend/data
STEPS=
FRAME=
while [ $# -gt 0 ]; do
  case "$1" in
    --data) DATA=$2; shift 2 ;;
    --steps) STEPS=$2; shift 2 ;;
    --frame) FRAME=$(cd "$(dirname "$2")" && pwd)/$(basename "$2"); shift 2 ;;
    *) echo "usage: $0 [--data DIR] [--frame PNG] [--steps \"type:ID=TEXT;click:ID;tap:TEXT;shake\"]" >&2; exit 2 ;;
  esac
done
DATA=$(cd "$DATA" && pwd) || exit 1
cd "$ROOT" || exit 1
mkdir -p target/start && rm -f target/start/screen.txt target/start/screen.png
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "-Dstart.data=$DATA" "-Dstart.steps=$STEPS" "-Dstart.frame=$FRAME" > target/start/run.log 2>&1
rc=$?
[ $rc -ne 0 ] && tail -40 target/start/run.log
[ -f target/start/screen.txt ] && cat target/start/screen.txt && echo "(picture: target/start/screen.png, requests sent: target/start/requests.txt, log: target/start/run.log)"
exit $rc
