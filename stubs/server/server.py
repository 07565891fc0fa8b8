#!/usr/bin/env python3
# Stand-in for the app's backend, which can't be had here. It serves the endpoints of the app's
# Retrofit interfaces (RequestsApi, RequestsApiLS, RequestsApiYM; ConRequestsApi only GETs a full
# URL) from data.json, keeping what the app changes (balances, points, coupons, orders, carts,
# door, stacker ...) in memory. Standard library only.
#
#   python3 stubs/server/server.py [--port N] [--data FILE]     (default port 8090, bound to 127.0.0.1)
#   --port 0 picks a free port; the first stdout line is always "PORT <n>".
#
# All three Retrofits may share one base URL (http://127.0.0.1:<port>/): routes are the exact
# paths of the interfaces. POST bodies are read as a form (application/x-www-form-urlencoded) or,
# when the Content-Type says json, as a JSON object. Answers follow the response beans (Gson, field
# names as in the Java classes): success is code "SUCCESS"; a failure has code "FAILED" and fills
# msg, subCode and subMsg.
#
# Auth codes (pay / scanCodePay, path "pay"): 18 digits. Prefix 10-15 WXPAY, 25-30 ALIPAY,
# 18 JDPAY, 81 MPAY (a member code issued by member/payAuthCode: one use, charges the member's
# balance, refused when it is short). Any other form is refused (subCode AUTH_CODE_ERROR).
# For non-member codes: ending in 9999 -> USER_PAYING until pay/query is asked about the order
# (then paid); ending in 8888 -> refused with NOTENOUGH. facePay takes any non-empty face code
# with an openId/subOpenId, same suffix rules, WXPAY.
#
# Extra GETs: /static/<name>.png (tiny generated PNG: ads, QR images), /download/app.apk (upgrade
# package), /h5/pay?orderId=..&amount=.. (what the customer's phone does with the screen QR code:
# pays that order), other /h5/* (plain page), /_state (recorded state as JSON, for tests).
# POST /_reset reloads data.json and clears the recorded state.
import argparse
import json
import os
import random
import struct
import sys
import threading
import time
import zlib
from decimal import Decimal, ROUND_HALF_UP
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

DATA_FILE = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data.json')
LOCK = threading.RLock()
ROUTES = {}
D = {}   # data.json, mutated in memory (balances, points, coupons, shop status)
S = {}   # what the app recorded


def reset():
    global D, S
    with open(DATA_FILE, encoding='utf-8') as f:
        D = json.load(f)
    S = {'orders': {}, 'authCodes': {}, 'faceAuth': {}, 'carts': {}, 'nextCartId': 1001,
         'cartRecords': [], 'cartEmptied': [], 'stacker': [], 'door': [], 'distribute': [],
         'payDone': [], 'pulls': {}, 'couponConsumes': [], 'luckDraws': [], 'shopCashiers': []}


def route(*paths):
    def deco(fn):
        for p in paths:
            ROUTES[p] = fn
        return fn
    return deco


# ---------------------------------------------------------------- helpers
def now():
    return time.strftime('%Y-%m-%d %H:%M:%S')


def pay_time():
    # payTime as the app reads it for the receipt (DateFormatUtils.toStandardDateTime): yyyyMMddHHmmss
    return time.strftime('%Y%m%d%H%M%S')


def money(x):
    return float(Decimal(str(x)).quantize(Decimal('0.01'), ROUND_HALF_UP))


def num(p, name):
    try:
        return float(p.get(name))
    except (TypeError, ValueError):
        return None


def as_json(v):
    if isinstance(v, str):
        try:
            return json.loads(v)
        except ValueError:
            return None
    return v


def ok(**fields):
    return dict(code='SUCCESS', msg='成功', **fields)


def fail(sub_code, message, **fields):
    return dict(code='FAILED', msg=message, subCode=sub_code, subMsg=message, **fields)


def find_goods(barcode):
    for g in D['goods']:
        if barcode and (g['barcode'] == barcode or barcode in g.get('altBarcodes', [])):
            return g
    return None


def find_member(member_id=None, mobile=None, open_id=None):
    for m in D['members']:
        if (member_id and m['memberId'] == str(member_id)) or (mobile and m['mobile'] == mobile) \
                or (open_id and m.get('openId') == open_id):
            return m
    return None


def activity_of(barcode):
    return next((a for a in D['activities'] if barcode in a['barcodes']), None)


def base_url(handler):
    return 'http://' + (handler.headers.get('Host') or '127.0.0.1:%d' % handler.server.server_address[1])


def goods_entity(g):
    """GoodsEntity as getByBarcode returns it. Activity fields come from the rules: the goods-side
    activityType is the result type minus one ("0" full reduction ... "4" buy purchase)."""
    m = D['merchant']
    e = {'goodsId': g['goodsId'], 'merchantCode': m['merchantCode'], 'categoryId': g['categoryId'],
         'categoryName': g['categoryName'], 'goodsUnitId': g['categoryId'] * 100, 'goodsUnit': g['goodsUnit'],
         'goodsBrandId': abs(zlib.crc32(g.get('goodsBrand', '').encode())) % 10000,
         'goodsBrand': g.get('goodsBrand', ''), 'goodsCode': g['goodsCode'], 'goodsBarcode': g['barcode'],
         'goodsName': g['goodsName'], 'packageFactor': 1, 'goodsCostPrice': g['costPrice'],
         'goodsPrice': g['price'], 'goodsDiscountPrice': 0.0, 'goodsMemberPrice': g.get('memberPrice', 0.0),
         'goodsStock': g['stock'], 'goodsType': 0, 'goodsStatus': g.get('status', 0), 'fresh': False,
         'multiBarcodeEntityList': [{'goodsBarcodeId': g['goodsId'] * 10 + i, 'goodsBarcode': b,
                                     'mainBarcode': g['barcode'], 'status': 0}
                                    for i, b in enumerate(g.get('altBarcodes', []), 1)]}
    if g.get('memberPrice'):
        e['memberPriceEntity'] = {'goodsBarcode': g['barcode'], 'memberPrice': '%.2f' % g['memberPrice']}
    a = activity_of(g['barcode'])
    if a:
        e.update(activityId=a['activityId'], activityType=str(a['type'] - 1), activityGoodsType='ACTIVITY')
        if a['type'] == 2:
            e['goodsDiscountPrice'] = a['specialPrice']
    return e


def member_bean(m):
    bean = {k: v for k, v in m.items() if k != 'coupons'}
    md = D['merchant']
    bean.update(totalBalance=money(m['caBalance'] + m['giftBalance']), merchantCode=md['merchantCode'],
                merchantName=md['merchantName'], superMerchantCode=md['appId'],
                couponCount=sum(1 for c in m['coupons'] if not c['isUsed']))
    return bean


def check_merchant(p):
    md = D['merchant']
    app_id, code = p.get('appId'), p.get('merchantCode') or p.get('merchant_code')
    if app_id and app_id != md['appId']:
        return fail('INVALID_APPID', '商户不存在')
    if code and code != md['merchantCode']:
        return fail('INVALID_MERCHANT', '门店不存在')
    return None


def page(items, p):
    size = int(num(p, 'pageSize') or 0)
    cur = max(int(num(p, 'currentPage') or num(p, 'pageNumber') or 1), 1)
    if size <= 0:
        size, cur = max(len(items), 1), 1
    return items[(cur - 1) * size: cur * size], cur, size, (len(items) + size - 1) // size


# ---------------------------------------------------------------- RequestsApi
@route('/login')
def login(p, h):
    user, pwd = p.get('userName'), p.get('passWord')
    if not user or not pwd:
        return fail('PARAM_ERROR', '用户名或密码不能为空')
    op = next((o for o in D['operators'] if o['userName'] == user), None)
    if op is None:
        return fail('USER_NOT_EXIST', '账号不存在')
    if op['passWord'] != pwd:
        return fail('PASSWORD_ERROR', '密码错误')
    md = D['merchant']
    term = next((t for t in D['terminals'] if str(t['terminalId']) == op['terminalId']), {})
    return ok(merchantCode=md['merchantCode'], merchantName=md['merchantName'], merchantId=md['merchantId'],
              operatorId=op['operatorId'], operatorName=op['operatorName'], role=op['role'],
              terminalId=op['terminalId'], terminalName=term.get('terminalName'), appId=md['appId'],
              key=md['key'], loginTime=now())


@route('/terminal/list')
def terminal_list(p, h):
    mc = D['merchant']['merchantCode']
    return ok(terminalList=[dict(t, merchantCode=mc) for t in D['terminals']])


@route('/member/get')
def member_get(p, h):
    if not p.get('mobile') and not p.get('openId'):
        return fail('PARAM_ERROR', '请输入会员手机号')
    m = find_member(mobile=p.get('mobile'), open_id=p.get('openId'))
    if m is None:
        return fail('MEMBER_NOT_EXIST', '会员不存在')
    return ok(member=member_bean(m))


@route('/member/payAuthCode')
def pay_auth_code(p, h):
    m = find_member(member_id=p.get('memberId'))
    if m is None:
        return fail('MEMBER_NOT_EXIST', '会员不存在')
    code = '81' + ''.join(random.choice('0123456789') for _ in range(16))
    S['authCodes'][code] = m['memberId']
    return ok(payAuthCode=code)


def pay_fields(o):
    f = {k: o[k] for k in ('outTradeNo', 'transactionId', 'payType', 'orderStatus', 'totalAmount',
                           'receiptAmount', 'discountAmount', 'payTime', 'orderRemark', 'memberId')}
    f.update(outTransactionId=o['transactionId'], buyerId=o['buyerId'], buyerPayAmount=o['receiptAmount'],
             settleAmount=o['receiptAmount'], merchantFavorAmount=o['discountAmount'], cashGiveChangeAmt=0.0,
             thirdDiscountableAmount=0.0, feeAmount=0.0, merchantName=D['merchant']['merchantName'])
    m = find_member(member_id=o['memberId'])
    if m:
        f.update(memberName=m['memberName'], mobile=m['mobile'], memberLevel=m['levelName'],
                 memberLevelId=str(m['levelId']), memberPoint=m['point'],
                 memberBalance=money(m['caBalance'] + m['giftBalance']))
    return f


def finish_paid(o):
    o.update(orderStatus='SUCCESS', payTime=pay_time())
    m = find_member(member_id=o['memberId'])
    if m:
        m['point'] += int(o['receiptAmount'])
        m['consumTimes'] = m.get('consumTimes', 0) + 1
        m['accumulationConsume'] = money(m.get('accumulationConsume', 0) + o['receiptAmount'])
        m['lastConsumAmount'] = o['receiptAmount']
        m['lastConsumShopName'] = D['merchant']['merchantName']
    return ok(**pay_fields(o))


def charge(p, face=False):
    out = p.get('outTradeNo')
    if not out:
        return fail('PARAM_ERROR', '订单号不能为空')
    if S['orders'].get(out, {}).get('orderStatus') == 'SUCCESS':
        return fail('ORDER_PAID', '订单已支付')
    total = num(p, 'totalAmount')
    receipt = None if total is None else money(total - (num(p, 'discountAmount') or 0))
    if receipt is None or receipt < 0:
        return fail('PARAM_ERROR', '支付金额错误')
    code = p.get('authCode') or ''
    member = find_member(member_id=p.get('memberId'))
    if face:
        open_id = p.get('subOpenId') or p.get('openId')
        if not code or not open_id:
            return fail('AUTH_CODE_ERROR', '刷脸凭证无效')
        member, pay_type = member or find_member(open_id=open_id), 'WXPAY'
    elif len(code) != 18 or not code.isdigit():
        return fail('AUTH_CODE_ERROR', '付款码格式错误，请出示正确的付款码')
    elif code[:2] in ('10', '11', '12', '13', '14', '15'):
        pay_type = 'WXPAY'
    elif code[:2] in ('25', '26', '27', '28', '29', '30'):
        pay_type = 'ALIPAY'
    elif code[:2] == '18':
        pay_type = 'JDPAY'
    elif code[:2] == '81':
        member, pay_type = find_member(member_id=S['authCodes'].get(code)), 'MPAY'
        if member is None:
            return fail('AUTH_CODE_ERROR', '会员付款码无效或已使用')
        if member['caBalance'] + member['giftBalance'] < receipt:
            return fail('BALANCE_NOT_ENOUGH', '会员余额不足')
    else:
        return fail('AUTH_CODE_ERROR', '不支持的付款码')
    o = {'outTradeNo': out, 'transactionId': 'T%d%04d' % (time.time() * 1000, random.randint(0, 9999)),
         'authCode': code, 'payType': pay_type, 'totalAmount': money(total), 'receiptAmount': receipt,
         'discountAmount': money(total - receipt), 'memberId': member['memberId'] if member else None,
         'buyerId': (member or {}).get('openId') or p.get('openId') or code[-6:], 'payTime': pay_time(),
         'orderRemark': p.get('orderRemark'), 'terminalId': p.get('terminalId'),
         'operatorId': p.get('operatorId'), 'goodsDetail': as_json(p.get('goodsDetail')), 'face': face}
    S['orders'][out] = o
    if pay_type == 'MPAY':
        del S['authCodes'][code]
        from_ca = min(member['caBalance'], receipt)
        member['caBalance'] = money(member['caBalance'] - from_ca)
        member['giftBalance'] = money(member['giftBalance'] - (receipt - from_ca))
    elif code.endswith('8888'):
        o['orderStatus'] = 'PAYERROR'
        return fail('NOTENOUGH', '用户余额不足，请更换付款方式', orderStatus='PAYERROR', outTradeNo=out)
    elif code.endswith('9999'):
        o['orderStatus'] = 'USERPAYING'
        return fail('USER_PAYING', '用户支付中，请稍候', orderStatus='USERPAYING', outTradeNo=out)
    return finish_paid(o)


@route('/pay')
def pay(p, h):
    return charge(p)


@route('/facePay')
def face_pay(p, h):
    return charge(p, face=True)


@route('/pay/query')
def pay_query(p, h):
    o = S['orders'].get(p.get('outTradeNo') or '')
    if o is None:
        return fail('NOTPAY', '订单未支付', orderStatus='NOTPAY', outTradeNo=p.get('outTradeNo'))
    if o['orderStatus'] == 'USERPAYING':
        return finish_paid(o)
    if o['orderStatus'] == 'SUCCESS':
        return ok(**pay_fields(o))
    return fail(o['orderStatus'], '订单已关闭' if o['orderStatus'] == 'CLOSED' else '支付失败',
                orderStatus=o['orderStatus'], outTradeNo=o['outTradeNo'])


@route('/facePayAuth')
def face_pay_auth(p, h):
    if not p.get('rawdata') or p.get('rawdata') == 'null':
        return fail('PARAM_ERROR', '刷脸数据不能为空')
    auth = 'AUTHINFO_%016x' % random.getrandbits(64)
    S['faceAuth'][auth] = {'outTradeNo': p.get('outTradeNo'), 'deviceId': p.get('deviceId'), 'time': now()}
    f = D['face']
    return ok(authInfo=auth, channelType='WX', expiresIn=f['expiresIn'], faceCodeType='0', mchId=f['mchId'],
              outTradeNo=p.get('outTradeNo'), serveAppId=f['serveAppId'], subAppId=f['subAppId'],
              subMchId=f['subMchId'])


def coupon_item(c, m):
    md = D['merchant']
    tpl = {'title': c['title'], 'type': c['type'], 'reduceCost': c['reduceCost'], 'leastCost': c['leastCost'],
           'status': 1 if c['isUsed'] else 0, 'merchantCode': md['merchantCode'], 'merchantName': md['merchantName'],
           'superMerchantCode': md['appId'], 'brandName': md['merchantName'],
           'description': '满%.2f元可用' % c['leastCost'] if c['leastCost'] else '无门槛'}
    return {'couponNo': c['couponNo'], 'couponStatus': 2 if c['isUsed'] else 1, 'getDate': c['getDate'],
            'endDate': c['endDate'], 'isUsed': c['isUsed'], 'syncWechat': 0, 'cardTemplate': tpl}


@route('/coupon/couponList')
def coupon_list(p, h):
    m = find_member(member_id=p.get('memberId'))
    if m is None:
        return fail('MEMBER_NOT_EXIST', '会员不存在')
    status = str(p.get('status') or '')
    items = [coupon_item(c, m) for c in m['coupons']
             if status not in ('1', '2') or c['isUsed'] == (status == '2')]
    items_page, cur, size, pages = page(items, p)
    return ok(items=items_page, pageNumber=cur, totalCount=len(items), totalPage=pages)


@route('/coupon/consume')
def coupon_consume(p, h):
    no = p.get('couponNo')
    for m in D['members']:
        for c in m['coupons']:
            if c['couponNo'] == no:
                if c['isUsed']:
                    return fail('COUPON_USED', '优惠券已使用')
                c['isUsed'] = True
                S['couponConsumes'].append({'couponNo': no, 'memberId': m['memberId'], 'orderNo': p.get('orderNo'),
                                            'discountAmt': p.get('discountAmt'), 'time': now()})
                return ok()
    return fail('COUPON_NOT_EXIST', '优惠券不存在')


@route('/market/getConsumeLuckDraw')
def luck_draw(p, h):
    rule, amount = D['luckDraw'], num(p, 'payAmount') or 0
    m = find_member(member_id=p.get('memberId'), open_id=p.get('openId'))
    prize = {'exp': 0, 'point': 0, 'giveMoney': 0.0, 'ismember': 1 if m else 0,
             'memberName': m['memberName'] if m else None, 'timescards': [], 'coupons': []}
    if m and amount >= rule['minPayAmount']:
        prize['point'] = prize['exp'] = int(amount) * rule['pointPerYuan']
        m['point'] += prize['point']
        m['exp'] = m.get('exp', 0) + prize['exp']
        c = rule['coupon']
        m['coupons'].append({'couponNo': 'CP%d' % (time.time() * 1000), 'title': c['title'], 'type': c['type'],
                             'reduceCost': c['reduceCost'], 'leastCost': c['leastCost'], 'isUsed': False,
                             'getDate': time.strftime('%Y-%m-%d'),
                             'endDate': time.strftime('%Y-%m-%d', time.localtime(time.time() + c['days'] * 86400))})
        prize['coupons'].append({'count': 1, 'couponName': c['title'], 'couponType': str(c['type'])})
    S['luckDraws'].append({'orderNo': p.get('orderNo'), 'memberId': m and m['memberId'], 'prize': prize})
    return ok(prize=prize)


@route('/merchant/versionUpgrade')
def version_upgrade(p, h):
    up = D['upgrade']
    if p.get('code') != up['code']:
        return fail('APP_NOT_EXIST', '应用不存在')

    def vnum(v):  # the app's own comparison: drop the dots, compare as a whole number
        try:
            return int(str(v).replace('.', ''))
        except ValueError:
            return 0
    if vnum(up['version']) > vnum(p.get('version')):
        return ok(upStatus='Y', upMode=up['upMode'], version=up['version'],
                  versionUrl=base_url(h) + '/download/app.apk')
    return ok(upStatus='N', upMode=up['upMode'], version=p.get('version'), versionUrl=None)


# ---------------------------------------------------------------- RequestsApiLS
def retail_goods(g):
    e = goods_entity(g)
    e.update(goodsDiscountPrice=str(float(e['goodsDiscountPrice'])), memberPrice=str(float(e.pop('goodsMemberPrice'))),
             goodsBarcodeList=[{'goodsBarcodeId': b['goodsBarcodeId'], 'goodsBarcode': b['goodsBarcode']}
                               for b in e.pop('multiBarcodeEntityList')])
    if 'memberPriceEntity' in e:
        e['memberPriceBean'] = e.pop('memberPriceEntity')
    return e


@route('/retail/shop/goodsInfo')
def shop_goods_info(p, h):
    cats = {}
    for g in D['goods']:
        if g.get('status', 0) == 0:
            c = cats.setdefault(g['categoryId'], {'categoryId': g['categoryId'], 'categoryName': g['categoryName'],
                                                  'childrenCategory': [], 'shopRetailGoods': []})
            c['shopRetailGoods'].append(retail_goods(g))
    return ok(result=list(cats.values()))


@route('/retail/goods/getByBarcode')
def goods_by_barcode(p, h):
    if not p.get('goodsBarcode'):
        return fail('PARAM_ERROR', '请扫描商品条码')
    g = find_goods(p['goodsBarcode'])
    if g is None:
        return fail('GOODS_NOT_EXIST', '暂无此商品')
    if g.get('status', 0) != 0:
        return fail('GOODS_OFF_SHELF', '商品已下架')
    return ok(result=goods_entity(g))


@route('/retail/advertising/list')
def ads_list(p, h):
    md, url = D['merchant'], base_url(h)
    items = []
    for a in D['ads']:
        imgs = [{'imgUrl': url + i, 'imgLink': ''} for i in a['images']]
        items.append({'id': a['id'], 'adName': a['adName'], 'status': a['status'], 'startTime': a['startTime'],
                      'endTime': a['endTime'], 'updateTime': a['startTime'], 'merchantCode': md['merchantCode'],
                      'merchantName': md['merchantName'], 'superMerchantCode': md['appId'],
                      'suitMerchant': md['merchantCode'], 'images': json.dumps(imgs, ensure_ascii=False),
                      'imagesBeanList': imgs})
    items_page, cur, size, pages = page(items, p)
    return ok(result={'currentPage': cur, 'pageSize': size, 'pageCount': pages, 'totalCount': len(items),
                      'currentResult': (cur - 1) * size, 'startIndex': (cur - 1) * size, 'starRow': (cur - 1) * size,
                      'endIdex': (cur - 1) * size + len(items_page), 'endRow': (cur - 1) * size + len(items_page),
                      'entityOrField': True, 'items': items_page})


def line_bean(l, with_discount=None):
    g = find_goods(l['goodsBarcode']) or {}
    b = {'goodsBarcode': l['goodsBarcode'], 'goodsCnt': l['goodsCnt'], 'goodsName': g.get('goodsName', ''),
         'goodsPrice': l['goodsPrice'], 'goodsUnit': g.get('goodsUnit', ''), 'totalAmt': l['totalAmt']}
    if with_discount is not None:
        b['discountAmt'] = with_discount
    return b


def give_bean(a, barcode, cnt, price=None):
    g = find_goods(barcode)
    return {'activityId': a['activityId'], 'activityType': str(a['type'] - 1), 'goodsBarcode': barcode,
            'goodsCnt': cnt, 'goodsCode': g['goodsCode'], 'goodsId': g['goodsId'], 'goodsName': g['goodsName'],
            'goodsPrice': g['price'], 'goodsUnit': g['goodsUnit'],
            'discountPrice': 0.0 if price is None else price,
            'swapPrice': g['price'] if price is None else money(g['price'] - price)}


def calculate(lines, is_member):
    """Applies the rules to the posted lines; returns ActivityCalculateResponse.result."""
    out = {1: [], 2: [], 3: [], 4: [], 5: []}
    used = set()
    for a in D['activities']:
        if a.get('memberOnly') and not is_member:
            continue
        idx = [i for i, l in enumerate(lines) if l['goodsBarcode'] in a['barcodes'] and l['goodsCnt'] > 0]
        if not idx:
            continue
        total = money(sum(lines[i]['totalAmt'] for i in idx))
        head = {'activityId': a['activityId'], 'activityName': a['activityName']}
        t = a['type']
        if t in (1, 3):   # full reduction / full give: the rule's goods together reach the threshold
            times = int(total // a['threshold']) if a.get('repeat') else int(total >= a['threshold'])
            if not times:
                continue
            used.update(idx)
            if t == 1:
                reduce = left = money(min(a['reduce'] * times, total))
                for n, i in enumerate(idx):
                    share = left if n == len(idx) - 1 else money(reduce * lines[i]['totalAmt'] / total)
                    left = money(left - share)
                    out[1].append(dict(head, **line_bean(lines[i], share)))
            else:
                out[3].append(dict(head, buyList=[line_bean(lines[i]) for i in idx],
                                   giveList=[give_bean(a, x['barcode'], x['cnt'] * times) for x in a['gifts']]))
        elif t == 2:      # special price per line
            for i in idx:
                l = lines[i]
                if a['specialPrice'] < l['goodsPrice']:
                    used.add(i)
                    out[2].append(dict(head, **line_bean(l, money((l['goodsPrice'] - a['specialPrice']) * l['goodsCnt']))))
        else:             # buy give / buy purchase: per line, every buyCnt pieces
            for i in idx:
                times = lines[i]['goodsCnt'] // a['buyCnt']
                if not times:
                    continue
                used.add(i)
                if t == 4:
                    give = [give_bean(a, x['barcode'], x['cnt'] * times) for x in a['gifts']]
                else:
                    give = [give_bean(a, x['barcode'], x['cnt'], x['price']) for x in a['offers']]
                out[t].append(dict(head, buy=line_bean(lines[i]), giveList=give))
    names = {1: 'fullReductionList', 2: 'specialPriceGoodsList', 3: 'fullGiveList', 4: 'buyGiveList',
             5: 'buyPurchaseList'}
    result = [{'type': t, names[t]: out[t]} for t in sorted(out) if out[t]]
    rest = [line_bean(l) for i, l in enumerate(lines) if i not in used]
    if rest:
        result.append({'type': 0, 'noDiscountGoodsList': rest})
    return result


@route('/retail/activity/calculationDiscount')
def calculation_discount(p, h):
    data = as_json(p.get('orderGoodsData'))
    if not isinstance(data, list):
        return fail('PARAM_ERROR', '商品数据格式错误')
    lines = []
    for x in data:
        cnt, price = int(x.get('goodsCnt') or 0), float(x.get('goodsPrice') or 0)
        lines.append({'goodsBarcode': str(x.get('goodsBarcode') or ''), 'goodsCnt': cnt, 'goodsPrice': price,
                      'totalAmt': money(x['totalAmt'] if x.get('totalAmt') is not None else price * cnt)})
    return ok(result=calculate(lines, str(p.get('isMember')) in ('1', 'true')))


# ---------------------------------------------------------------- RequestsApiYM
def door_event(kind, p):
    m = find_member(member_id=p.get('memberId'))
    ev = {'id': str(len(S['door']) + 1), 'kind': kind, 'merchantCode': D['merchant']['merchantCode'],
          'memberId': p.get('memberId'), 'mobile': m['mobile'] if m else None, 'inTime': None,
          'outTime': now(), 'type': p.get('type'), 'operatorId': p.get('operatorId')}
    S['door'].append(ev)
    return {k: ev[k] for k in ('id', 'merchantCode', 'memberId', 'outTime', 'inTime', 'mobile')}


@route('/api/ym/door/open')
def door_open(p, h):
    return ok(result=door_event('open', p), other='门已打开')


@route('/api/ym/door/reqOpen')
def door_req_open(p, h):
    return ok(result=door_event('request', p), other='已通知客服开门')


@route('/api/ym/pay/pullPay')
def pull_pay(p, h):
    if not p.get('outTradeNo'):
        return fail('PARAM_ERROR', '订单号不能为空')
    S['pulls'][p['outTradeNo']] = dict(p, goodsDetail=as_json(p.get('goodsDetail')), time=now())
    return ok()


@route('/api/ym/pay/payDone')
def pay_done(p, h):
    out, status = p.get('outTradeNo'), str(p.get('status'))
    S['payDone'].append({'outTradeNo': out, 'status': status, 'shoppingCartId': p.get('shoppingCartId'),
                         'time': now()})
    o = S['orders'].get(out or '')
    if o and o['orderStatus'] != 'SUCCESS' and status in ('2', '3'):
        o['orderStatus'] = 'CLOSED'
    return ok()


def qr_items(h):
    md, url = D['merchant'], base_url(h)
    return [{'id': q['id'], 'orId': q['orId'], 'orName': q['orName'], 'bindType': q['bindType'],
             'bindStatus': q['bindStatus'], 'bindOrCodeUrl': url + q['path'], 'orCodeUrl': url + q['path'],
             'awsUrl': url + '/static/qr%d.png' % q['id'], 'merchantCode': md['merchantCode'],
             'superMerchantCode': md['appId'], 'currentPage': 1, 'pageSize': 10} for q in D['qrcodes']]


@route('/api/ym/qrcode/list')
def qrcode_list(p, h):
    items = qr_items(h)
    return ok(success=True, totalCount=len(items), currentPage=1, pageSize=len(items), totalPage=1, result=items)


@route('/api/ym/voice/getVoiceList')
def voice_list(p, h):
    md = D['merchant']
    items = [dict(v, merchantCode=md['merchantCode'], superMerchantCode=md['appId'], url='', createBy='admin',
                  createTime='2024-01-01 00:00:00') for v in D['voices']
             if (p.get('voiceType') is None or str(v['voiceType']) == str(p['voiceType']))
             and (p.get('status') is None or str(v['status']) == str(p['status']))]
    items_page, cur, size, pages = page(items, p)
    return ok(success=True, totalCount=len(items), currentPage=cur, pageSize=size, totalPage=pages,
              result=items_page)


def cart_goods(p):
    goods = as_json(p.get('goodsInfo'))
    return goods if isinstance(goods, list) else None


@route('/api/ym/shoppingCart/insertCashierShopping')
def cart_insert(p, h):
    goods = cart_goods(p)
    if goods is None:
        return fail('PARAM_ERROR', '商品信息格式错误', success=False)
    cid = str(S['nextCartId'])
    S['nextCartId'] += 1
    S['carts'][cid] = {'id': cid, 'merchantCode': p.get('merchantCode'), 'sn': p.get('sn'),
                       'status': str(p.get('status') or '1'), 'goods': goods, 'createTime': now(), 'updateTime': now()}
    return ok(result=cid, success=True)


@route('/api/ym/shoppingCart/updCashierShopping')
def cart_update(p, h):
    cart, goods = S['carts'].get(str(p.get('id'))), cart_goods(p)
    if cart is None:
        return fail('CART_NOT_EXIST', '购物车不存在')
    if goods is None:
        return fail('PARAM_ERROR', '商品信息格式错误')
    cart.update(goods=goods, updateTime=now())
    return ok()


@route('/api/ym/shoppingCart/emptyCashierShopping')
def cart_empty(p, h):
    n = 0
    for cart in S['carts'].values():
        if cart['sn'] == p.get('sn') and cart['status'] == '1':
            cart.update(status='0', goods=[], updateTime=now())
            n += 1
    S['cartEmptied'].append({'sn': p.get('sn'), 'carts': n, 'time': now()})
    return ok()


@route('/api/ym/shoppingCart/emptyStacker')
def stacker_empty(p, h):
    S['stacker'].append({'sn': p.get('sn'), 'merchantCode': p.get('merchantCode'), 'time': now()})
    return ok()


@route('/api/ym/shoppingCartRecord/insert')
def cart_record(p, h):
    S['cartRecords'].append(dict(p, time=now()))
    return ok()


@route('/api/ym/shop/shopDetails')
def shop_details(p, h):
    md, url = D['merchant'], base_url(h)
    r = dict(D['shop'], merchantCode=md['merchantCode'], merchantName=md['merchantName'],
             superMerchantCode=md['appId'], updateTime=now())
    by_or = {q['orId']: q for q in D['qrcodes']}
    for key, or_id in (('bindOrImgUrl', r['bindOrId']), ('bindTableOrImgUrl', r['bindOrTableId'])):
        if or_id in by_or:
            r[key] = url + '/static/qr%d.png' % by_or[or_id]['id']
    r['bindLeaveShopUrl'] = url + '/h5/leave?shopId=%d' % r['id']
    r['doorQrCode'] = url + '/h5/door?shopId=%d' % r['id']
    r['tableQrCode'] = url + '/h5/dining?shopId=%d' % r['id']
    return ok(result=r)


@route('/api/ym/shop/insertShopCashier')
def shop_cashier(p, h):
    sn = p.get('sn')
    if not sn:
        return fail('PARAM_ERROR', '设备号不能为空')
    if sn not in S['shopCashiers']:
        S['shopCashiers'].append(sn)
    return ok()


@route('/api/ym/distribute/distribute')
def distribute(p, h):
    flag = str(p.get('flag'))
    if flag not in ('0', '1'):
        return fail('PARAM_ERROR', '托管状态错误')
    D['shop']['status'] = int(flag)
    S['distribute'].append({'flag': int(flag), 'isTurn': p.get('isTurn'), 'time': now()})
    return ok()


# ---------------------------------------------------------------- GET: static files, h5, state
def png(name, w=64, h=32):
    rgb = zlib.crc32(name.encode()).to_bytes(4, 'big')[:3]
    raw = b''.join(b'\x00' + rgb * w for _ in range(h))

    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))


def h5_pay(q):
    """The customer's phone paying the order shown as a QR code on the screen."""
    out = q.get('orderId')
    if not out:
        return '<h1>%s</h1><p>请在收银机上结算后扫码支付</p>' % D['merchant']['merchantName']
    if S['orders'].get(out, {}).get('orderStatus') == 'SUCCESS':
        return '<p>订单 %s 已支付</p>' % out
    amount = num(q, 'amount')
    if amount is None and out in S['pulls']:
        amount = num(S['pulls'][out], 'totalAmount')
    if amount is None:
        cart = S['carts'].get(q.get('shoppingCartId') or '', {'goods': []})
        amount = sum(float(x.get('total') or 0) for x in cart['goods'] if isinstance(x, dict))
    pulled = S['pulls'].get(out, {})
    o = {'outTradeNo': out, 'transactionId': 'T%d' % (time.time() * 1000), 'authCode': None,
         'payType': q.get('payType') or 'WXPAY', 'totalAmount': money(amount), 'receiptAmount': money(amount),
         'discountAmount': 0.0, 'memberId': pulled.get('memberId'), 'buyerId': pulled.get('openId') or 'h5',
         'payTime': pay_time(), 'orderRemark': None, 'terminalId': None, 'operatorId': None,
         'goodsDetail': pulled.get('goodsDetail'), 'shoppingCartId': q.get('shoppingCartId'), 'face': False}
    S['orders'][out] = o
    finish_paid(o)
    return '<p>订单 %s 支付成功，金额 %.2f 元</p>' % (out, o['receiptAmount'])


class Handler(BaseHTTPRequestHandler):
    protocol_version = 'HTTP/1.1'

    def send(self, status, body, ctype='application/json;charset=UTF-8'):
        if not isinstance(body, bytes):
            body = (json.dumps(body, ensure_ascii=False) if 'json' in ctype else body).encode('utf-8')
        self.send_response(status)
        self.send_header('Content-Type', ctype)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_POST(self):
        url = urlsplit(self.path)
        body = self.rfile.read(int(self.headers.get('Content-Length') or 0)).decode('utf-8')
        p = {k: v[-1] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        if 'json' in (self.headers.get('Content-Type') or '').lower():
            parsed = as_json(body) if body.strip() else {}
            if not isinstance(parsed, dict):
                return self.send(400, fail('PARAM_ERROR', '请求体不是JSON对象'))
            p.update(parsed)
        else:
            p.update({k: v[-1] for k, v in parse_qs(body, keep_blank_values=True).items()})
        with LOCK:
            if url.path == '/_reset':
                reset()
                return self.send(200, ok())
            fn = ROUTES.get(url.path)
            if fn is None:
                return self.send(404, fail('NOT_FOUND', '接口不存在: ' + url.path))
            try:
                res = (url.path != '/login' and check_merchant(p)) or fn(p, self)
            except Exception as e:  # a malformed request: answer it rather than drop the connection
                self.log_message('error on %s: %r', url.path, e)
                return self.send(500, fail('SYSTEM_ERROR', '系统错误: %s' % e))
        self.send(200, res)

    def do_GET(self):
        url = urlsplit(self.path)
        path = url.path
        with LOCK:
            if path == '/_state':
                return self.send(200, {'state': S, 'members': D['members'], 'shopStatus': D['shop']['status']})
            if path.startswith('/static/') and path.endswith('.png'):
                return self.send(200, png(path[8:]), 'image/png')
            if path == '/download/app.apk':
                apk = b'PK\x03\x04' + ('myselfpay %s stand-in package\n' % D['upgrade']['version']).encode() * 256
                return self.send(200, apk, 'application/vnd.android.package-archive')
            if path.startswith('/h5/'):
                q = {k: v[-1] for k, v in parse_qs(url.query).items()}
                page_body = h5_pay(q) if path == '/h5/pay' else '<p>%s</p>' % D['merchant']['merchantName']
                return self.send(200, '<html><meta charset="utf-8"><body>%s</body></html>' % page_body,
                                 'text/html;charset=UTF-8')
        self.send(404, fail('NOT_FOUND', '资源不存在: ' + path))

    def log_message(self, fmt, *args):
        sys.stderr.write('[server] %s\n' % (fmt % args))


def main():
    global DATA_FILE
    ap = argparse.ArgumentParser(description="Stand-in backend for the self-service checkout app")
    ap.add_argument('--port', type=int, default=8090)
    ap.add_argument('--data', default=DATA_FILE)
    args = ap.parse_args()
    DATA_FILE = args.data
    reset()
    server = ThreadingHTTPServer(('127.0.0.1', args.port), Handler)
    print('PORT %d' % server.server_address[1], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == '__main__':
    main()
