#!/usr/bin/env python3
"""Developer tool: finds the files of src/main/java that compile together and writes them to
build/sources.txt. It compiles the candidates (all files, or those given) with kotlinc and javac,
drops every file that has an error, and repeats until what is left compiles.
Run `mvn -q compile` once first (it puts the AAR classes and R into target/classes).
With --against DIR (compiled classes of the rest of the app) the given files compile against it;
--classes DIR keeps the classes compiled.
Usage: build/fixpoint.py [--report FILE] [--out FILE] [--against DIR] [--classes DIR] [paths...]"""
import glob, os, re, subprocess, sys, shutil, tempfile

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src = os.path.join(top, 'src/main/java')
os.chdir(top)
args = sys.argv[1:]
report, target, against, keep = None, 'build/sources.txt', None, None
while args[:1] in (['--report'], ['--out'], ['--against'], ['--classes']):
    if args[0] == '--report': report = args[1]
    elif args[0] == '--against': against = args[1]
    elif args[0] == '--classes': keep = args[1]
    else: target = args[1]
    args = args[2:]
if args[:1] and args[0].startswith('-'): sys.exit(__doc__)

m2 = os.path.expanduser('~/.m2/repository')
def jar(pattern):
    found = sorted(glob.glob(os.path.join(m2, pattern)))
    return found[-1] if found else ''
kotlinc_cp = ':'.join(filter(None, [
    jar('org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.21/*.jar'),
    jar('org/jetbrains/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar'),
    jar('org/jetbrains/kotlin/kotlin-script-runtime/2.2.21/*.jar'),
    jar('org/jetbrains/kotlin/kotlin-reflect/*/kotlin-reflect-*.jar'),
    jar('org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.21/*.jar'),
    jar('org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/*.jar'),
    jar('org/jetbrains/intellij/deps/trove4j/*/*.jar'),
    jar('org/jetbrains/annotations/13.0/*.jar')]))
if not os.path.exists('target/cp.txt'):
    subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=target/cp.txt',
                    '-Dmdep.includeScope=compile'], check=True)
cp = open('target/cp.txt').read().strip() + ':' + os.path.join(top, 'target/classes-aar')
after = ':' + os.path.abspath(against) if against else ''

if args:
    files = set(args)
else:
    files = set()
    for root, _, names in os.walk(src):
        for n in names:
            if re.search(r'\.(java|kt)$', n) and not re.search(r'\.\d+\.(java|kt)$', n):
                files.add(os.path.relpath(os.path.join(root, n), src))

stubs = []
for root, _, names in os.walk(os.path.join(top, 'stubs/android')):
    stubs += [os.path.join(root, n) for n in names if re.search(r'\.(java|kt)$', n)]
out = tempfile.mkdtemp(prefix='fixpoint')
def drop(bad, what):
    outside = [v for k, v in bad.items() if k not in files]
    if outside:
        print('\n'.join(outside)); sys.exit('errors in stubs/android')
    errors.update(bad); files.difference_update(bad)
    print(f'round {round_}: {what} dropped {len(bad)}, {len(files)} left', flush=True)
errors = {}
def failing(output, pattern):
    bad = {}
    lines = output.splitlines()
    for i, line in enumerate(lines):
        m = re.match(pattern, line)
        if m:
            path = os.path.relpath(os.path.realpath(os.path.join(top, m.group(1))), src)
            symbol = [l.strip() for l in lines[i + 1:i + 4] if l.strip().startswith('symbol:')]
            bad.setdefault(path, ' '.join([line] + symbol[:1]))
    return bad

round_ = 0
while True:
    round_ += 1
    kt = sorted(f for f in files if f.endswith('.kt'))
    java = sorted(f for f in files if f.endswith('.java'))
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out + '/k'); os.makedirs(out + '/j')
    if kt:
        with open(out + '/k.args', 'w') as a:
            a.write('\n'.join([os.path.join(src, f) for f in kt + java] + stubs))
        p = subprocess.run(['java', '-Xmx6g', '-cp', kotlinc_cp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                            '-nowarn', '-Xnullability-annotations=@android.annotation:warn', '-jvm-target', '17', '-no-stdlib', '-no-reflect', '-cp', cp + after, '-d', out + '/k']
                           + (['-Xfriend-paths=' + os.path.abspath(against)] if against else []) + [
                            '@' + out + '/k.args'], capture_output=True, text=True)
        bad = failing(p.stdout + p.stderr, r'^(?:e: )?(?:file://)?([^:\s]+\.(?:kt|java)):\d+:\d+:? error: ')
        if p.returncode != 0 and not bad:
            print(p.stdout[-3000:], p.stderr[-3000:]); sys.exit('kotlinc failed without a file error')
        if bad:
            drop(bad, 'kotlin')
            continue
    if java:
        with open(out + '/j.args', 'w') as a:
            a.write('\n'.join([os.path.join(src, f) for f in java] + [f for f in stubs if f.endswith('.java')]))
        p = subprocess.run(['javac', '-J-Xmx6g', '-nowarn', '-proc:none', '-Xmaxerrs', '100000', '-encoding', 'UTF-8',
                            '-cp', cp + ':' + out + '/k' + after, '-d', out + '/j', '@' + out + '/j.args'],
                           capture_output=True, text=True)
        bad = failing(p.stdout + p.stderr, r'^([^:\s]+\.java):\d+: error: ')
        if p.returncode != 0 and not bad:
            print(p.stdout[-3000:], p.stderr[-3000:]); sys.exit('javac failed without a file error')
        if bad:
            drop(bad, 'java')
            continue
    break

with open(target, 'w') as f:
    f.write('# The files of src/main/java in the build, one path a line (build/android.sh lays them out).\n')
    f.write(''.join(x + '\n' for x in sorted(files)))
if report:
    with open(report, 'w') as f:
        f.write(''.join(f'{k}\t{v}\n' for k, v in sorted(errors.items())))
if keep:
    shutil.rmtree(keep, ignore_errors=True)
    shutil.copytree(out + '/k', keep)
    shutil.copytree(out + '/j', keep, dirs_exist_ok=True)
shutil.rmtree(out, ignore_errors=True)
print(f'{len(files)} files compile together; {target} written')
