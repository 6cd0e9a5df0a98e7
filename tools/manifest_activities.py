#!/usr/bin/env python3
"""Writes the <activity> entries of src/main/AndroidManifest.xml: one per activity class in the build.

The build compiles src/main/java less the exclusion list in pom.xml, plus stubs/. This script reads
that list, finds every non-abstract class that extends an Activity (through the project's own base
classes too), and rewrites the part of the manifest between the ACTIVITIES markers. Activities that
the manifest names elsewhere (the launcher, deep links) keep their hand-written entries.
Usage: python3 tools/manifest_activities.py   (from the project root)
"""
import fnmatch
import os
import re

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
STUBS = os.path.join(ROOT, 'stubs')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
BEGIN = '<!-- ACTIVITIES: written by tools/manifest_activities.py -->'
END = '<!-- END ACTIVITIES -->'
FRAMEWORK = {'Activity', 'AppCompatActivity', 'FragmentActivity', 'ComponentActivity', 'ListActivity',
             'TabActivity', 'PreferenceActivity', 'ExpandableListActivity'}


def excluded_patterns():
    with open(os.path.join(ROOT, 'pom.xml'), encoding='utf-8') as f:
        pom = f.read()
    block = pom[pom.index('<!-- EXCLUDED'):pom.index('<!-- END EXCLUDED -->')]
    return re.findall(r'<exclude name="([^"]+)"', block)


def is_excluded(rel, patterns):
    for p in patterns:
        if p.endswith('/**'):
            if rel.startswith(p[:-2]):
                return True
        elif fnmatch.fnmatchcase(rel, p):
            return True
    return False


def sources():
    patterns = excluded_patterns()
    for base, skip in ((SRC, True), (STUBS, False)):
        for root, dirs, files in os.walk(base):
            if not skip and os.path.relpath(root, STUBS).split(os.sep)[0] == 'server':
                continue
            for f in files:
                if f.endswith('.java') or f.endswith('.kt'):
                    path = os.path.join(root, f)
                    if skip and is_excluded(os.path.relpath(path, SRC).replace(os.sep, '/'), patterns):
                        continue
                    yield path


JAVA_CLASS = re.compile(r'^(?:public\s+)?((?:abstract\s+|final\s+)*)class\s+(\w+)(?:<[^{]*?>)?\s+extends\s+([\w.]+)', re.M)
KT_CLASS = re.compile(r'^(?:(abstract|open|internal)\s+)*class\s+(\w+)[^:{\n]*:\s*([\w.]+)\s*[(<]', re.M)


def main():
    classes = {}  # fqn -> (super name as written, imports, package, abstract)
    for path in sources():
        with open(path, encoding='utf-8', errors='replace') as f:
            text = f.read()
        pkg = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        pkg = pkg.group(1) if pkg else ''
        imports = dict((i.split('.')[-1], i) for i in re.findall(r'^\s*import\s+([\w.]+)\s*;?\s*$', text, re.M))
        regex = KT_CLASS if path.endswith('.kt') else JAVA_CLASS
        for mods, name, sup in regex.findall(text):
            if name == os.path.basename(path).rsplit('.', 1)[0]:
                classes[pkg + '.' + name] = (sup, imports, pkg, 'abstract' in (mods or ''))

    def super_of(name):
        sup, imports, pkg, _ = classes[name]
        if '.' in sup:
            return sup
        if sup in imports:
            return imports[sup]
        if pkg + '.' + sup in classes:
            return pkg + '.' + sup
        return sup

    def is_activity(name, seen=()):
        if name not in classes or name in seen:
            return name.split('.')[-1] in FRAMEWORK
        return is_activity(super_of(name), seen + (name,))

    with open(MANIFEST, encoding='utf-8') as f:
        manifest = f.read()
    head, rest = manifest.split(BEGIN)
    _, tail = rest.split(END)
    named = set(re.findall(r'android:name="([\w.]+)"', head + tail))
    names = sorted(n for n in classes if is_activity(n) and not classes[n][3] and n not in named)
    indent = '        '
    body = ''.join('\n%s<activity android:name="%s" android:exported="false" />' % (indent, n) for n in names)
    with open(MANIFEST, 'w', encoding='utf-8') as f:
        f.write(head + BEGIN + body + '\n' + indent + END + tail)
    print('%d activities' % len(names))


main()
