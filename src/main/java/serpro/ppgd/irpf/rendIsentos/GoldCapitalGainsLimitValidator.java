/*
 * Asks the gold capital gains auxiliary table which CPFs exceeded its limit, and turns a non-empty
 * answer into one message naming those CPFs and the field.
 */
package serpro.ppgd.irpf.rendIsentos;

import classes.Mensagens;

import java.util.Iterator;
import java.util.Set;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Valida se algum CPF excedeu o limite no quadro de ganhos de capital em ouro.
 */
final class GoldCapitalGainsLimitValidator extends ValidadorDefault {
	private RendIsentos rendIsentos;

	GoldCapitalGainsLimitValidator(RendIsentos rendIsentos, byte severidade){
	  super(RetornoValidacao.ERRO);
	  this.rendIsentos = rendIsentos;
	}

	public final RetornoValidacao validarImplementado() {
	  Set cpfsQueExcederamLimite = rendIsentos.ganhosCapitalOuroQuadroAuxiliar.obterCPFsQueExcederamLimite();
    // A null set and an empty set both mean there is nothing to report.
    if (cpfsQueExcederamLimite != null && !cpfsQueExcederamLimite.isEmpty()) {
      StringBuilder sb = new StringBuilder();
      Iterator it = cpfsQueExcederamLimite.iterator();
      while (it.hasNext()) {
        sb.append((String) it.next());
        // The separator is added only when another element follows, so {A, B} becomes "A, B". The
        // order is the set's iteration order.
        if (it.hasNext()) sb.append(", ");
      }
      // The field name comes from ganhosCapitalOuro and fills the message's second argument, after
      // the CPF list.
      String campo = rendIsentos.ganhosCapitalOuro.getNomeCampo();
      return new RetornoValidacao(Mensagens.getMensagem("rendisentos_ganhos_acoes_ouro_valor_limite", new String[] { sb.toString(), campo }), getSeveridade());		    
    };
		return null;
	}

}
