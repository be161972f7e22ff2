/*
 * Totals the Copa volunteers auxiliary table per beneficiary CPF. It reports every CPF whose sum
 * compares greater than a fixed threshold in one message, and otherwise returns null.
 */
package serpro.ppgd.irpf.rendIsentos;

import classes.Mensagens;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import serpro.ppgd.irpf.ItemQuadroTransporteDetalhado;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.Valor;

/**
 * Valida, por CPF, se a soma dos valores do quadro de voluntarios da Copa excede o limite.
 */
final class CopaVolunteerLimitValidator extends ValidadorDefault {
	private RendIsentos rendIsentos;

	CopaVolunteerLimitValidator(RendIsentos rendIsentos, byte severidade){
	  super(RetornoValidacao.ERRO);
	  this.rendIsentos = rendIsentos;
	}

	public final RetornoValidacao validarImplementado() {
    String cpfs = "";
    StringBuffer sbCPfExcederamLimite = new StringBuffer();
    
    Map cpfsValoresExcederamLimite = new HashMap();
    Iterator it = rendIsentos.voluntariosCopaQuadroAuxiliar.itens().iterator();
    while(it.hasNext()){
      ItemQuadroTransporteDetalhado item = (ItemQuadroTransporteDetalhado)it.next();
      // The key is the formatted CPF, so repeated items for one beneficiary add up. For example,
      // 30.000,00 plus 20.000,00 gives 50.000,00, which exceeds 47.280,00 and is listed.
      if (!cpfsValoresExcederamLimite.containsKey(item.getCpfBeneficiario().formatado())){
        cpfsValoresExcederamLimite.put(item.getCpfBeneficiario().formatado(), new Valor());
      }
      Valor valorByCPF = (Valor) cpfsValoresExcederamLimite.get(item.getCpfBeneficiario().formatado());
      valorByCPF.append('+', item.getValor());
    }
    
    Iterator it2 = cpfsValoresExcederamLimite.keySet().iterator();
    while(it2.hasNext()){
      String cpf = (String) it2.next();
      Valor valorByCPF = (Valor) cpfsValoresExcederamLimite.get(cpf);
      if (valorByCPF.comparacao(">", "47.280,00")){
        // The separator goes before every CPF except the first, giving "A, B" with no trailing
        // comma. The order follows HashMap iteration and is unspecified.
        if (sbCPfExcederamLimite.length() > 0){
          sbCPfExcederamLimite.append(", ");
        }
        sbCPfExcederamLimite.append(cpf);        
      }
    }
    
    cpfs = sbCPfExcederamLimite.toString();

    // A non-empty string means at least one CPF exceeded the threshold. The message arguments put
    // the threshold first and the CPF list second.
    if (cpfs.length() > 0) {
      String mensagem = Mensagens.getMensagem("rendisentos_voluntarios_copa_limite", new String[] { "47.280,00", cpfs });
      return new RetornoValidacao(mensagem, this.getSeveridade());
    }

		return null;
	}

}
