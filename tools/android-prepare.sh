#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (run from the pom in generate-sources):
#  1. unpack each AAR that Maven copied to target/aar-files, fix its res/ for aapt v1, and put its
#     classes.jar (and libs/*.jar) into target/classes (main AARs) or target/test-classes (test AARs);
#  2. lay out the sources to compile in target/generated-sources/app: src/main/java and stubs/*/
#     (not stubs/server), less the paths of build-excludes.txt (or of the file that $BUILD_EXCLUDES
#     names; paths relative to src/main/java or to stubs/<library>) and the first commit's R$*.java files;
#  3. run aapt over src/main/res, stubs/*/res and the AARs' res: R.java for the app package, the
#     extra packages (stand-in libraries' packages among them) and each library package, and
#     target/resources.ap_, the resource apk that Robolectric loads.
# Usage: android-prepare.sh BASEDIR BUILDDIR EXTRA_PACKAGES(colon separated)
set -euo pipefail
shopt -s nullglob
BASE=$1
BUILD=$2
EXTRA=$3
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK is missing: apt-get install android-framework-res" >&2; exit 1; }

mkdir -p "$BUILD/aars" "$BUILD/classes" "$BUILD/test-classes" "$BUILD/generated-sources/r"

fixup_res() { # $1 = unpacked AAR dir
  local res=$1/res
  [ -d "$res" ] || return 0
  python3 - "$1" <<'EOF'
import os, re, sys
aar = sys.argv[1]; res = os.path.join(aar, 'res')
declared = set()
for d in os.listdir(res):
    if not d.startswith('values'):
        continue
    for f in os.listdir(os.path.join(res, d)):
        p = os.path.join(res, d, f)
        s = open(p, encoding='utf-8').read()
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        t = re.sub(r'<attr (format="[^"]*" )name="(android:[^"]+)"', r'<attr name="\2"', t)
        t = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', t)
        if t != s:
            open(p, 'w', encoding='utf-8').write(t)
        declared.update(re.findall(r'<item\s+type="id"\s+name="([^"]+)"', t))
        declared.update(re.findall(r'<item\s+name="([^"]+)"\s+type="id"', t))
rtxt = os.path.join(aar, 'R.txt')
ids = []
if os.path.exists(rtxt):
    for line in open(rtxt):
        p = line.split()
        if len(p) >= 3 and p[0] == 'int' and p[1] == 'id' and p[2] not in declared:
            ids.append(p[2])
if ids:
    os.makedirs(os.path.join(res, 'values'), exist_ok=True)
    with open(os.path.join(res, 'values', 'zz_aapt1_ids.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for i in sorted(set(ids)):
            f.write('  <item type="id" name="%s"/>\n' % i)
        f.write('</resources>\n')
EOF
}

unpack() { # $1 = dir of copied AARs, $2 = class output dir
  [ -d "$1" ] || return 0
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    local name; name=$(basename "$aar" .aar)
    local dir=$BUILD/aars/$name
    if [ ! -f "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      fixup_res "$dir"
      touch "$dir/.done"
    fi
    if [ ! -f "$2/.aar-$name" ]; then
      [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2"
      if [ -d "$dir/libs" ]; then
        for j in "$dir"/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d "$2"; done
      fi
      touch "$2/.aar-$name"
    fi
  done
}
unpack "$BUILD/aar-files/main" "$BUILD/classes"
unpack "$BUILD/aar-files/test" "$BUILD/test-classes"

# 2. the sources to compile
python3 - "$BASE" "$BUILD/generated-sources/app" "${BUILD_EXCLUDES:-$BASE/build-excludes.txt}" <<'EOF'
import os, re, shutil, sys
base, out, ex = sys.argv[1], sys.argv[2], sys.argv[3]
pats = []
if os.path.exists(ex):
    for line in open(ex, encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line:
            pats.append(line)
def ant(p):
    r = ''
    i = 0
    while i < len(p):
        if p.startswith('**/', i): r += '(?:.*/)?'; i += 3
        elif p.startswith('**', i): r += '.*'; i += 2
        elif p[i] == '*': r += '[^/]*'; i += 1
        elif p[i] == '?': r += '[^/]'; i += 1
        else: r += re.escape(p[i]); i += 1
    if p.endswith('/'): r += '.*'
    return re.compile(r + '$')
rx = [ant(p) for p in pats]
wanted = {}
src = os.path.join(base, 'src/main/java')
for root, _, files in os.walk(src):
    for f in files:
        if not f.endswith(('.kt', '.java')) or f.startswith('R$'):
            continue
        rel = os.path.relpath(os.path.join(root, f), src)
        if any(r.match(rel) for r in rx):
            continue
        wanted[rel] = os.path.join(root, f)
stubs = os.path.join(base, 'stubs')
if os.path.isdir(stubs):
    for lib in sorted(os.listdir(stubs)):
        d = os.path.join(stubs, lib)
        if lib == 'server' or not os.path.isdir(d):
            continue
        for root, _, files in os.walk(d):
            for f in files:
                rel = os.path.relpath(os.path.join(root, f), d)
                if f.endswith(('.kt', '.java')) and not any(r.match(rel) for r in rx):
                    wanted[rel] = os.path.join(root, f)
have = set()
for root, _, files in os.walk(out):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), out)
        if rel not in wanted:
            os.remove(os.path.join(root, f))
        else:
            have.add(rel)
for rel, path in wanted.items():
    dst = os.path.join(out, rel)
    if rel in have and os.path.getmtime(dst) >= os.path.getmtime(path) and os.path.getsize(dst) == os.path.getsize(path):
        continue
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    shutil.copy2(path, dst)
print('android-prepare: %d source files to compile' % len(wanted))
EOF

# 3. aapt
RES_DIRS=()
for dir in "$BASE"/stubs/*/res; do [ -d "$dir" ] && RES_DIRS+=(-S "$dir"); done
PKG_LIST=$EXTRA
for dir in "$BUILD"/aars/*/; do
  dir=${dir%/}
  [ -d "$dir/res" ] && RES_DIRS+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ] && [ -f "$dir/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKG_LIST="$PKG_LIST:$p"
  fi
done
PKG_LIST=$(echo "$PKG_LIST" | tr ':' '\n' | sort -u | paste -sd: -)
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
STAMP_NEW=$( { ls "$BUILD/aars"; find "$BASE/src/main/res" "$BASE"/stubs/*/res "$BASE/src/main/AndroidManifest.xml" "$BASE/tools/android-prepare.sh" ${ASSETS[1]:+"${ASSETS[1]}"} -type f -printf '%P %s %T@\n' | sort; } | md5sum)
STAMP_FILE=$BUILD/aapt.stamp
if [ -f "$STAMP_FILE" ] && [ "$(cat "$STAMP_FILE")" = "$STAMP_NEW" ] && [ -f "$BUILD/resources.ap_" ]; then
  exit 0
fi
rm -rf "$BUILD/generated-sources/r"; mkdir -p "$BUILD/generated-sources/r"
CMD=(aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK"
     -J "$BUILD/generated-sources/r" -F "$BUILD/resources.ap_" "${ASSETS[@]}" -S "$BASE/src/main/res" "${RES_DIRS[@]}"
     --extra-packages "$PKG_LIST" --ignore-assets '!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~:wordlist')
echo "${CMD[*]}" > "$BUILD/aapt-command.txt"
"${CMD[@]}"
# aapt v1 refuses asset names outside ASCII, such as the word lists' (assets/wordlist/*.txt): they join the apk here
[ -d "$BASE/src/main/assets/wordlist" ] && python3 - "$BASE/src/main/assets" "$BUILD/resources.ap_" <<'EOF'
import os, sys, zipfile
with zipfile.ZipFile(sys.argv[2], 'a', zipfile.ZIP_DEFLATED) as apk:
    for name in sorted(os.listdir(os.path.join(sys.argv[1], 'wordlist'))):
        apk.write(os.path.join(sys.argv[1], 'wordlist', name), 'assets/wordlist/' + name)
EOF
echo "$STAMP_NEW" > "$STAMP_FILE"
