#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run in generate-sources:
unpack the AARs' classes, link the resources with Debian's aapt (R.java and the resource APK
that Robolectric reads), write the libraries' R classes, and stage the compiled sources.
Argument 1: the space-separated paths under src/main/java that are not compiled."""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_NS = 'http://schemas.android.com/apk/res/android'


def aars():
    found = []
    for d, _, files in os.walk(os.path.join(T, 'aars')):
        found += [os.path.join(d, f) for f in files if f.endswith('.aar')]
    return sorted(found)


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(T, 'aar', name)
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
    classes = os.path.join(T, 'test-classes' if '/androidx/test/' in aar else 'classes')
    jars = [os.path.join(out, 'classes.jar')]
    libs = os.path.join(out, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if (entry.endswith('.class') and not entry.startswith('META-INF/')) or entry.endswith('.kotlin_module'):
                        z.extract(entry, classes)
    return out


def copy_res(src, dst, app):
    """Copies a res folder with the rewrites aapt 1 needs."""
    if os.path.isdir(src):
        shutil.copytree(src, dst)
    else:
        os.makedirs(dst)
    nav = os.path.join(dst, 'navigation')
    if os.path.isdir(nav):
        os.makedirs(os.path.join(dst, 'xml'), exist_ok=True)
        for f in os.listdir(nav):
            shutil.move(os.path.join(nav, f), os.path.join(dst, 'xml', f))
        os.rmdir(nav)
    for d, _, files in os.walk(dst):
        for f in files:
            if not f.endswith('.xml'):
                continue
            path = os.path.join(d, f)
            text = open(path, encoding='utf-8').read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = new.replace('@navigation/', '@xml/')
            if '/values' in d:
                new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', new)
                new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def forward_ids(staged, dst):
    """aapt 1 cannot resolve an @id that is declared further on: declare every @+id up front."""
    ids = set()
    for d, _, files in os.walk(staged):
        for f in files:
            if f.endswith('.xml'):
                ids |= set(re.findall(r'@\+id/([A-Za-z0-9_.]+)', open(os.path.join(d, f), encoding='utf-8').read()))
    os.makedirs(os.path.join(dst, 'values'), exist_ok=True)
    with open(os.path.join(dst, 'values', 'zz_forward_ids.xml'), 'w') as out:
        out.write('<resources>\n' + ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + '</resources>\n')


def package_of(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    return m.group(1) if m else None


def r_java(package, entries):
    types = {}
    for kind, typ, name, value in entries:
        types.setdefault(typ, []).append((kind, name, value))
    out = ['package %s;\n\npublic final class R {\n' % package]
    for typ in sorted(types):
        out.append('    public static final class %s {\n' % typ)
        for kind, name, value in types[typ]:
            if kind == 'int[]':
                out.append('        public static final int[] %s = %s;\n' % (name, value))
            else:
                out.append('        public static final int %s = %s;\n' % (name, value))
        out.append('    }\n')
    out.append('}\n')
    return ''.join(out)


def read_symbols(path):
    entries = []
    for line in open(path, encoding='utf-8'):
        parts = line.strip().split(' ', 3)
        if len(parts) == 4:
            entries.append(tuple(parts))
    return entries


def main():
    skipped = sys.argv[1].split() if len(sys.argv) > 1 else []
    os.makedirs(os.path.join(T, 'classes'), exist_ok=True)
    os.makedirs(os.path.join(T, 'test-classes'), exist_ok=True)
    unpacked = [unpack(a) for a in aars()]

    # Resources
    staged = os.path.join(T, 'res-staged')
    shutil.rmtree(staged, ignore_errors=True)
    os.makedirs(staged)
    res_dirs = []
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    copy_res(app_res, os.path.join(staged, 'app'), True)
    res_dirs.append(os.path.join(staged, 'app'))
    libraries = []
    for out in unpacked:
        manifest = os.path.join(out, 'AndroidManifest.xml')
        package = package_of(manifest) if os.path.exists(manifest) else None
        if os.path.isdir(os.path.join(out, 'res')) and os.listdir(os.path.join(out, 'res')):
            dst = os.path.join(staged, os.path.basename(out))
            copy_res(os.path.join(out, 'res'), dst, False)
            res_dirs.append(dst)
        if package and os.path.exists(os.path.join(out, 'R.txt')) and '/test-classes' not in out:
            libraries.append((package, os.path.join(out, 'R.txt')))
    forward_ids(staged, os.path.join(staged, 'app'))
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols = os.path.join(T, 'symbols')
    os.makedirs(symbols, exist_ok=True)
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
           '-I', FRAMEWORK, '-J', gen, '--output-text-symbols', symbols,
           '-F', os.path.join(T, 'resources.ap_')]
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)

    # The app's R gets R.navigation beside R.xml (aapt 1 has no navigation type).
    app_r = os.path.join(gen, 'com', 'gt', 'autoclicker', 'R.java')
    merged = read_symbols(os.path.join(symbols, 'R.txt'))
    navs = sorted(os.listdir(os.path.join(app_res, 'navigation'))) if os.path.isdir(os.path.join(app_res, 'navigation')) else []
    if navs:
        text = open(app_r, encoding='utf-8').read()
        alias = '    public static final class navigation {\n' + ''.join(
            '        public static final int %s = R.xml.%s;\n' % (n[:-4], n[:-4]) for n in navs) + '    }\n'
        text = text[:text.rindex('}')] + alias + '}\n'
        open(app_r, 'w', encoding='utf-8').write(text)

    # Each library's R holds its own names with the merged ids.
    by_key = {(e[1], e[2]): e for e in merged}
    done = set()
    for package, rtxt in libraries:
        if package in done or package == 'com.gt.autoclicker':
            continue
        done.add(package)
        entries = [by_key[(e[1], e[2])] for e in read_symbols(rtxt) if (e[1], e[2]) in by_key]
        path = os.path.join(gen, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w', encoding='utf-8').write(r_java(package, entries))

    # Robolectric reads the manifest and the resource APK through this file.
    tools = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(tools, exist_ok=True)
    with open(os.path.join(tools, 'test_config.properties'), 'w') as out:
        out.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'))
        out.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        out.write('android_custom_package=com.gt.autoclicker\n')

    # The compiled sources: src/main/java less the paths that are not compiled, as links.
    src = os.path.join(ROOT, 'src', 'main', 'java')
    stage = os.path.join(T, 'staged-src')
    shutil.rmtree(stage, ignore_errors=True)
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            if any(rel == s or (s.endswith('/') and rel.startswith(s)) for s in skipped):
                continue
            dst = os.path.join(stage, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.join(d, f), dst)


if __name__ == '__main__':
    main()
